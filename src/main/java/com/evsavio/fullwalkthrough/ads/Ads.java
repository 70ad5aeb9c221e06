/*
 * Routes each ad request to one of two network implementations, based on the ad network setting
 * fetched by Settings. Each call builds a new ad object, so no state is kept here between calls,
 * apart from any static state inside those classes.
 */
package com.evsavio.fullwalkthrough.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.evsavio.fullwalkthrough.ads.AdmobAds.AdmobBannerAd;
import com.evsavio.fullwalkthrough.ads.AdmobAds.AdmobInterstitialAd;
import com.evsavio.fullwalkthrough.ads.AdmobAds.AdmobMRECAd;
import com.evsavio.fullwalkthrough.ads.MaxAds.MaxBannerAd;
import com.evsavio.fullwalkthrough.ads.MaxAds.MaxInterstitialAds;
import com.evsavio.fullwalkthrough.ads.MaxAds.MaxMRECAd;

public class Ads {

    //Show Banner Ad
    public static void showBannerAd(Activity activity) {
        // The match is exact and case-sensitive: only "Admob" picks the Admob classes, and any
        // other value, including "admob", picks the Max ones. getAdNetwork returns null until
        // Settings has loaded, so a successful fetch must come first.
        if (Settings.getAdNetwork().equals("Admob")) {
            new AdmobBannerAd().createBannerAd(activity);
        } else {
            new MaxBannerAd().createBannerAd(activity);
        }

    }

    //Show MREC Ad
    public static void showMRECAd(Activity activity, RelativeLayout adContainerView) {
        if (Settings.getAdNetwork().equals("Admob")) {
            new AdmobMRECAd().createMedRectAd(activity, adContainerView);
        } else {
            new MaxMRECAd().createMrecAd(activity, adContainerView);
        }
    }

    //Show Interstitial Ad
    public static void showInterstitialAd(Activity activity) {
        if (Settings.getAdNetwork().equals("Admob")) {
            new AdmobInterstitialAd().createInterstitialAd(activity);
        } else {
            new MaxInterstitialAds().createInterstitialAd(activity);
        }
    }

}
