/*
 * Drives the app under Robolectric through the Launch helpers and checks its ads. Banner and MREC
 * views for each network must carry the ad unit ids from the served settings file, and the AdMob
 * interstitial must follow a counter read through PrefsConfig. A failed MAX interstitial load must
 * be retried after growing delays, and the consent form must stay up until it is answered. Each
 * test launches with a settings file through Launch.main, opens screens by tapping, and reads the
 * ad view that sits as child 0 of its container. AdMob loads post their results to the main
 * looper, so checks that depend on a load use Launch.waitFor.
 */
package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.evsavio.fullwalkthrough.activities.GuideActivity;
import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.activities.SettingActivity;
import com.evsavio.fullwalkthrough.ads.PrefsConfig;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Taps the guide button in the first list row and builds the GuideActivity it starts; in the
     * interstitial tests each call is one opening that the counter should record.
     */
    private static GuideActivity openGuide(MainActivity main) {
        ViewGroup list = main.findViewById(R.id.rv_guide_buttons);
        return Launch.tap(main, list.getChildAt(0).findViewById(R.id.guide_button), GuideActivity.class);
    }

    /**
     * The cast is unchecked, so the view type comes from the caller's assignment; a wrong target
     * type fails with ClassCastException at the caller, not here.
     */
    private static <T> T adIn(Activity screen, int containerId) {
        return (T) ((ViewGroup) screen.findViewById(containerId)).getChildAt(0);
    }

    /**
     * The tests treat this value as the number of guide openings counted so far, 0 before the
     * first one has counted.
     */
    private static int interstitialCounter(Activity activity) {
        return PrefsConfig.getIntFromPrefs(activity, "Interstitial_Interval");
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerOfEachNetworkUsesTheSettingsUnit() throws Exception {
        MainActivity main = Launch.main(Launch.ADMOB);
        AdView admob = adIn(main, R.id.banner_ad);
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        assertEquals("admob-banner-unit", admob.getAdUnitId());
        // The adaptive banner width is the screen width in dp, truncated by the int cast; for
        // example, 1080 px at density 3.0 gives 360.
        assertEquals((int) (metrics.widthPixels / metrics.density), admob.getAdSize().getWidth());
        // AdView.loadAd adds its single placeholder child only when the posted load runs, so one
        // child means the load finished and succeeded.
        assertEquals(1, admob.getChildCount());

        main = Launch.main(Launch.MAX);
        MaxAdView max = adIn(main, R.id.banner_ad);
        assertEquals("max-banner-unit", max.getAdUnitId());
        assertEquals(MaxAdFormat.BANNER, max.getAdFormat());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, max.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void mrecOfEachNetworkUsesTheSettingsUnit() throws Exception {
        // The AdMob MREC is checked on a guide screen and the MAX MREC on the settings screen;
        // both containers use the id med_rect_ad.
        GuideActivity guide = openGuide(Launch.main(Launch.ADMOB));
        AdView admob = adIn(guide, R.id.med_rect_ad);
        assertEquals("admob-mrec-unit", admob.getAdUnitId());
        // The shown AdSize has no equals override, so this passes only if the app hands over the
        // MEDIUM_RECTANGLE constant itself.
        assertEquals(AdSize.MEDIUM_RECTANGLE, admob.getAdSize());
        assertEquals(1, admob.getChildCount());

        MainActivity main = Launch.main(Launch.MAX);
        SettingActivity settings = Launch.tap(main, main.findViewById(R.id.btn_settings_home), SettingActivity.class);
        MaxAdView max = adIn(settings, R.id.med_rect_ad);
        assertEquals("max-mrec-unit", max.getAdUnitId());
        assertEquals(MaxAdFormat.MREC, max.getAdFormat());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, max.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, max.getLayoutParams().height);
    }

    @Test
    public void admobInterstitialShowsOnTheFirstOfEveryIntervalOpenings() throws Exception {
        MainActivity main = Launch.main(Launch.ADMOB);
        // interstitial_interval is 3: openings 1 and 4 show an ad, 2 and 3 only count.
        boolean[] shows = {true, false, false, true};
        // count is a final copy of opening so that the lambda below can use it.
        for (int opening = 1; opening <= shows.length; opening++) {
            int count = opening;
            // The dialogs already shown are counted first, so only a dialog shown by this opening
            // makes the size grow; InterstitialAd.show puts up a full-screen Dialog.
            int dialogs = ShadowDialog.getShownDialogs().size();
            openGuide(main);
            // Waiting until the counter equals this opening's number makes sure its load has
            // reported back before the dialogs are compared.
            Launch.waitFor(() -> interstitialCounter(main) == count);
            assertEquals(shows[opening - 1], ShadowDialog.getShownDialogs().size() > dialogs);
        }
        assertTrue(Launch.logged("AdmobInterstitialAd", "The ad was shown."));
    }

    @Test
    public void admobInterstitialOpeningsDuringALoadOnlyCount() throws Exception {
        MainActivity main = Launch.main(Launch.ADMOB);
        ViewGroup list = main.findViewById(R.id.rv_guide_buttons);
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A quick double tap: both guides are created before the first load reports back.
        for (int tap = 0; tap < 2; tap++) {
            list.getChildAt(0).findViewById(R.id.guide_button).performClick();
            // Only create runs, and the looper is not idled between the two taps, so the first
            // guide's posted load result is still pending when the second guide is created.
            Robolectric.buildActivity(GuideActivity.class, shadowOf(main).getNextStartedActivity()).create();
        }
        Launch.waitFor(() -> interstitialCounter(main) == 2);
        // Both openings are counted, yet only one interstitial dialog may appear.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failedAdmobInterstitialLoadLeavesTheCounter() throws Exception {
        // A copy of the AdMob settings with the interstitial id replaced by an empty string, so
        // that InterstitialAd.load reports the failure "No ad unit id".
        Path noUnit = Files.createTempFile("settings", ".json");
        Files.write(noUnit, Files.readAllLines(Launch.ADMOB).stream()
                .map(line -> line.contains("admob_interstitial_id") ? "\"admob_interstitial_id\": \"\"" : line)
                .collect(Collectors.toList()));
        MainActivity main = Launch.main(noUnit);
        int dialogs = ShadowDialog.getShownDialogs().size();
        openGuide(main);
        Launch.waitFor(() -> Launch.logged("AdmobInterstitialAd", "No ad unit id"));
        // After the failure the counter stays at 0 and no dialog is added.
        assertEquals(0, interstitialCounter(main));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void maxInterstitialLoadsTheSettingsUnitAndShowsNothingOffline() throws Exception {
        MainActivity main = Launch.main(Launch.MAX);
        // Verbose logging makes the SDK log the fetch failure that the next wait looks for.
        AppLovinSdk.getInstance(main).getSettings().setVerboseLogging(true);
        GuideActivity guide = openGuide(main);
        Launch.waitFor(() -> Launch.logged("AppLovinSdk", "Unable to fetch max-interstitial-unit ad"));
        // The test treats a started activity as a shown MAX interstitial, and none is expected
        // when every load fails.
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void maxAdsRetriesAFailedLoadWithBackoffAndReloadsAfterHidden() throws Exception {
        MainActivity main = Launch.main(Launch.MAX);
        List<Long> failures = new ArrayList<>();
        // This records the uptime of each load failure before the normal handling runs, so that
        // the delay of each retry can be measured.
        MaxAds maxAds = new MaxAds() {
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                failures.add(SystemClock.uptimeMillis());
                super.onAdLoadFailed(adUnitId, maxError);
            }
        };
        maxAds.createInterstitialAd(main, "max-interstitial-unit");
        // show is called while the first load has not finished, so nothing may start.
        maxAds.showInterstitialAd();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Offline every load fails: the reloads come 2 s, then 4 s after each failure.
        Launch.waitFor(() -> failures.size() == 1);
        // The paused main looper runs on Robolectric's fake clock, so the retry is scheduled
        // exactly 2000 ms after the first failure's uptime.
        assertEquals(failures.get(0) + 2000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        // Moving the clock 2000 ms ahead runs the retry, which fails again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Launch.waitFor(() -> failures.size() == 2);
        // The second delay doubles to 4000 ms.
        assertEquals(failures.get(1) + 4000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // A hidden ad and a failed display each start a fresh load, and each shows up here as one
        // more recorded failure.
        maxAds.onAdHidden(null);
        Launch.waitFor(() -> failures.size() == 3);
        maxAds.onAdDisplayFailed(null, null);
        Launch.waitFor(() -> failures.size() == 4);
    }

    @Test
    public void consentFormShowsUntilTheUserAnswers() throws Exception {
        MainActivity main = Launch.main(Launch.ADMOB);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // The positive button answers the form.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted work that dismisses the form and records the answer before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(main).getConsentStatus());

        // The reset makes getLatestAlertDialog see only dialogs from the second launch.
        ShadowAlertDialog.reset();
        Launch.main(Launch.ADMOB);
        // Consent obtained in the first launch is still present, so the second launch shows no
        // form.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
