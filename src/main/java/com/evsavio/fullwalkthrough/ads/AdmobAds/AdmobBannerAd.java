package com.evsavio.fullwalkthrough.ads.AdmobAds;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.ads.Settings;

/**
 * Creates and loads an adaptive AdMob banner inside the activity's banner_ad container.
 */
public class AdmobBannerAd {

    RelativeLayout adContainerView;
    AdView bannerAdView;

    public void createBannerAd(Activity activity) {
        // The activity's layout must contain a RelativeLayout with the id banner_ad.
        adContainerView = activity.findViewById(R.id.banner_ad);
        bannerAdView = new AdView(activity);
        bannerAdView.setAdUnitId(Settings.getAdmobBannerId());
        adContainerView.addView(bannerAdView);
        // The unit id is set and the view attached before loading. loadBanner also sets the size,
        // which AdMob requires before loadAd.
        loadBanner(activity);
        bannerAdView.setAdListener(new AdListener() {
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
    }



    private void loadBanner(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize(activity);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
    }

    private AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Adaptive banners take the width in dp. For example, 1080 px at density 2.75 gives 392 dp
        // after truncation.
        int adWidth = (int) (adWidthPixels / density);
        // The SDK picks the height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
