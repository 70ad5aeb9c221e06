/* Stand-in for SafeDK's ad monitor (not served here): shows the interstitial it is given. */
package com.safedk.android.internal.special;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;

public class SpecialsBridge {
    public static void interstitialAdShow(InterstitialAd interstitialAd, Activity activity) {
        Logger.d("SafeDK: interstitial show");
        interstitialAd.show(activity);
    }
}
