/*
 * Checks the guide list, guide and settings screens, starting from a fresh AdMob launch before
 * each test. Rows are reached through the RecyclerView's children, which match adapter positions
 * only because the tall screen in the class Config lays out all 17 rows without scrolling. One
 * group of helpers builds the started screen through Launch.tap, while tap only returns the
 * started intent, for pages outside the app. Guide text is checked against GuideData, and a row
 * that lacks a guide title is taken as an ad row.
 */
package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsavio.fullwalkthrough.activities.GuideActivity;
import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.activities.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The screens, from the guide list as the launch leaves it; the screen is tall enough for every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ScreensTest {
    /**
     * The store page that the rate button and the share text are expected to carry.
     */
    private static final String MARKET_LINK = "https://play.google.com/store/apps/details?id=com.evsavio.fullwalkthrough";

    private MainActivity main;

    @Before
    public void launch() throws Exception {
        main = Launch.main(Launch.ADMOB);
    }

    /**
     * The child index equals the adapter position only while the list is unscrolled and every row
     * is laid out.
     */
    private View row(int position) {
        return ((RecyclerView) main.findViewById(R.id.rv_guide_buttons)).getChildAt(position);
    }

    private GuideActivity openGuide(int position) {
        return Launch.tap(main, row(position).findViewById(R.id.guide_button), GuideActivity.class);
    }

    private SettingActivity openSettings() {
        return Launch.tap(main, main.findViewById(R.id.btn_settings_home), SettingActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the started intent without building an activity, for intents such as view or share.
     */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void guideListShowsTheGuidesWithMrecRowsAndABanner() {
        assertEquals(main.getString(R.string.app_name), text(main, R.id.txt_title));
        // The expected list below is the guides plus two MREC rows and must also have 17 entries,
        // so GuideData holds 15 guides.
        assertEquals(17, ((RecyclerView) main.findViewById(R.id.rv_guide_buttons)).getAdapter().getItemCount());
        List<String> expected = new ArrayList<>();
        for (GuideModel guide : GuideData.guideData) {
            expected.add(guide.guideTitle);
        }
        // Inserting at 3 and then at 7 puts the ad rows at final positions 3 and 7, because the
        // second index already counts the first insert.
        expected.add(3, "MREC");
        expected.add(7, "MREC");
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < 17; position++) {
            TextView title = row(position).findViewById(R.id.guide_title);
            ViewGroup ad = row(position).findViewById(R.id.med_rect_ad);
            // An ad row whose container has one child is a loaded MREC; an empty one gets a
            // different label, so an ad that did not load fails the comparison.
            rows.add(title != null ? title.getText().toString() : ad.getChildCount() == 1 ? "MREC" : "empty ad row");
        }
        assertEquals(expected, rows);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.banner_ad)).getChildCount());
    }

    @Test
    public void tappingAGuideRowOpensThatGuide() {
        // Row 0 is guide 0; rows after the ad rows at 3 and 7 are one and two guides back.
        int[][] rowAndGuide = {{0, 0}, {4, 3}, {16, 14}};
        for (int[] pair : rowAndGuide) {
            // Each tap takes main's next started intent, so every pair opens its own
            // GuideActivity.
            GuideActivity guide = openGuide(pair[0]);
            GuideModel expected = GuideData.guideData[pair[1]];
            assertEquals(expected.guideTitle, text(guide, R.id.tv_guide_title));
            // The expected text is the guide's HTML converted in compact mode, so the screen must
            // render it the same way to match.
            assertEquals(Html.fromHtml(expected.guideText, Html.FROM_HTML_MODE_COMPACT).toString(), text(guide, R.id.tv_guide_text));
        }
    }

    @Test
    public void guideScreenWithoutExtrasSaysNoData() {
        // Built without an intent, so the screen receives no extras.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("No data available", ShadowToast.getTextOfLatestToast());
        // The title stays empty when there is no data.
        assertEquals("", text(guide, R.id.tv_guide_title));
    }

    @Test
    public void menuButtonOpensSettingsWithItsMrecAd() {
        SettingActivity settings = openSettings();
        assertEquals(main.getString(R.string.app_name), text(settings, R.id.txt_title));
        assertEquals(1, ((ViewGroup) settings.findViewById(R.id.med_rect_ad)).getChildCount());
    }

    @Test
    public void settingsLinksOpenTheirPages() {
        SettingActivity settings = openSettings();
        // The URLs pair up by index with the buttons array.
        String[] expected = {main.getString(R.string.privacy_policy_url), MARKET_LINK, main.getString(R.string.store_url)};
        int[] buttons = {R.id.btn_privacy, R.id.btn_rate, R.id.btn_more_apps};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = tap(settings, buttons[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(expected[i], intent.getDataString());
        }
    }

    @Test
    public void shareButtonsShareTheStoreLink() {
        // The array is built in order, so the guide and the settings screens are each opened from
        // main before any share tap; all three screens use the id btn_share.
        for (Activity screen : new Activity[] {main, openGuide(0), openSettings()}) {
            Intent chooser = tap(screen, R.id.btn_share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals("text/plain", intent.getType());
            // The share text is share_text followed directly by the store link, with nothing added
            // between them.
            assertEquals(main.getString(R.string.share_text) + MARKET_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void homeButtonsCloseGuideAndSettings() {
        for (Activity screen : new Activity[] {openGuide(0), openSettings()}) {
            // On the guide and settings screens this id closes the screen, while on the guide list
            // it opens settings.
            screen.findViewById(R.id.btn_settings_home).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
