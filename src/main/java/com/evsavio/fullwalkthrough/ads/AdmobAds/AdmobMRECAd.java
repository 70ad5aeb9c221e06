package com.evsavio.fullwalkthrough.ads.AdmobAds;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.evsavio.fullwalkthrough.ads.Settings;

/**
 * Loads a fixed 300x250 dp AdMob medium rectangle into a container supplied by the caller.
 */
public class AdmobMRECAd {
    RelativeLayout medRectAdContainerView;
    AdView medRectAdView;

    public void createMedRectAd(Activity activity, RelativeLayout medRectAdContainerView) {
        this.medRectAdContainerView = medRectAdContainerView;
        medRectAdView = new AdView(activity);
        medRectAdView.setAdUnitId(Settings.getAdmobMRECId());
        // Size and unit id must be set before loadAd, and the size can be set only once on an
        // AdView.
        medRectAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        this.medRectAdContainerView.addView(medRectAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        medRectAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        // The listener is attached before loading so that no load callback is missed. Each call
        // adds another AdView to the container.
        medRectAdView.loadAd(adRequest);

    }
}
