package com.evsavio.fullwalkthrough.ads.AdmobAds;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evsavio.fullwalkthrough.ads.PrefsConfig;
import com.evsavio.fullwalkthrough.ads.Settings;
import com.safedk.android.internal.special.SpecialsBridge;

public class AdmobInterstitialAd {
    String TAG = "AdmobInterstitialAd";
    private InterstitialAd mInterstitialAd;
    // Shared by the new instance that each call makes; set while a load is pending.
    private static boolean loading;

    public void createInterstitialAd(Activity activity) {
        // This is a persistent call counter. It reads 0 when never saved, so the very first call
        // loads an ad.
        int counter = PrefsConfig.getIntFromPrefs(activity, "Interstitial_Interval");

        // With an interval of 3, counters 0, 3 and 6 load an ad, and the calls in between only
        // increment, as do calls made while a load is pending. That gives one ad per three calls.
        if (!loading && counter % Settings.getInterstitialAdInterval() == 0) {

            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, Settings.getAdmobInterstitialId(), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            loading = false;
                            mInterstitialAd = interstitialAd;
                            SpecialsBridge.interstitialAdShow(mInterstitialAd, activity);
                            // The counter is read again here instead of using counter, so
                            // increments from calls made while the load was pending are kept. It
                            // advances only after a successful load. A failed load does not
                            // advance it, so the next call on a multiple tries again.
                            PrefsConfig.saveIntInPrefs(activity, "Interstitial_Interval",
                                    PrefsConfig.getIntFromPrefs(activity, "Interstitial_Interval") + 1);
                            Log.i(TAG, "onAdLoaded");
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Log.d(TAG, "The ad was dismissed.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Log.d(TAG, "The ad failed to show.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is dropped once the ad is shown, so the same
                                    // ad is not shown twice.
                                    mInterstitialAd = null;
                                    Log.d(TAG, "The ad was shown.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i(TAG, loadAdError.getMessage());
                            loading = false;
                            mInterstitialAd = null;
                        }
                    });
        } else {

            PrefsConfig.saveIntInPrefs(activity, "Interstitial_Interval", counter + 1);
        }
    }
}
