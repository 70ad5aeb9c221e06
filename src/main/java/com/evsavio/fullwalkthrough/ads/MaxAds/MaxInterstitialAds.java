/*
 * Loads an AppLovin MAX full-screen interstitial and shows it as soon as loading completes.
 * createInterstitialAd builds the ad with this object as listener, and onAdLoaded then calls
 * showInterstitialAd, which shows the ad only if the SDK reports it ready.
 */
package com.evsavio.fullwalkthrough.ads.MaxAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evsavio.fullwalkthrough.ads.Settings;

public class MaxInterstitialAds implements MaxAdListener {

    Activity activity;
    private MaxInterstitialAd interstitialAd;

    public void createInterstitialAd(Activity activity) {
        this.activity = activity;
        // Create an InterstitialAd object with the ad unit ID from Settings.
        interstitialAd = new MaxInterstitialAd(Settings.getApplovinInterstitialId(), activity);
        interstitialAd.setListener(this);

        // Load the ad.
        interstitialAd.loadAd();
    }

    // Show the ad if it's ready.
    void showInterstitialAd() {
        // When no loaded ad is available, nothing is shown and no error is raised.
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad is shown the moment it loads, not at a point the caller chooses.
        showInterstitialAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
