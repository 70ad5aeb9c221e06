/*
 * Wraps one interstitial ad unit and keeps it loaded. createInterstitialAd builds the ad,
 * registers this object as its listener and starts the first load. The callbacks start a new load
 * after every hide, display failure or load failure. showInterstitialAd shows only a ready ad and
 * otherwise does nothing. It and every callback use the field set by createInterstitialAd, so that
 * call must come first.
 */
package com.evsavio.fullwalkthrough;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class MaxAds implements MaxAdListener {
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed loads since the last success; it sets the retry delay, and
     * onAdLoaded resets it to zero.
     */
    private int retryAttempt;

    public void createInterstitialAd(Activity activity, String id) {
        interstitialAd = new MaxInterstitialAd(id, activity);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    public void showInterstitialAd() {
        if (interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Incremented before the delay is computed. The first failure waits 2^1 = 2 s and the
        // sixth waits 2^6 = 64 s. The seventh and later also wait 64 s, because the exponent stops
        // at 6.
        retryAttempt++;
        // Exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // The no-argument Handler binds to the Looper of the thread running this callback, so the
        // reload is posted back to that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Reloading once the shown ad is dismissed leaves a fresh ad for the next
        // showInterstitialAd call.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }
}
