/*
 * Builds an AppLovin MAX medium-rectangle ad view, places it in a container the caller supplies
 * and starts loading it. The class listens to its own view, but none of its callbacks act on the
 * events.
 */
package com.evsavio.fullwalkthrough.ads.MaxAds;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.evsavio.fullwalkthrough.ads.Settings;

public class MaxMRECAd implements MaxAdViewAdListener {

    public void createMrecAd(Activity activity, RelativeLayout mrecContainer) {
        // Passing MaxAdFormat.MREC selects the medium-rectangle format for this ad unit.
        MaxAdView maxAdView = new MaxAdView(Settings.getApplovinMRECId(), MaxAdFormat.MREC, activity);
        maxAdView.setListener(this);

        // Width fills the container, and height follows the ad view's own measured size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        maxAdView.setLayoutParams(layoutParams);


        // addView to the container
        mrecContainer.addView(maxAdView);

        // Load the ad
        maxAdView.loadAd();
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
