/*
 * Builds a 50 dp tall AppLovin MAX banner, adds it to the activity's banner_ad container and
 * starts loading it. The class listens to its own view, but none of its callbacks act on the
 * events.
 */
package com.evsavio.fullwalkthrough.ads.MaxAds;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.ads.Settings;

public class MaxBannerAd implements MaxAdViewAdListener {
    /**
     * Set by createBannerAd; each call replaces it with a newly created view.
     */
    private MaxAdView adView;

    public void createBannerAd(Activity activity) {
        adView = new MaxAdView(Settings.getApplovinBannerId(), activity);
        adView.setListener(this);
        // Converts 50 dp to pixels for the screen density so the banner keeps the same physical
        // height, e.g. 150 px at density 3.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 50);
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        // The activity's current layout must contain R.id.banner_ad as a ViewGroup; otherwise this
        // lookup or addView throws.
        ViewGroup rootView = activity.findViewById(R.id.banner_ad);
        rootView.addView(adView);
        // Loading starts only once the view is attached and sized; the outcome is reported to the
        // empty callbacks below.
        adView.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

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

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
