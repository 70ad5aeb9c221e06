/*
 * Checks the launch path. The splash screen loads the served settings, starts the chosen ad
 * network and opens the guide list. When loading fails, it shows a retry dialog that cannot be
 * cancelled and loads again on each tap. The server field holds the last SettingsServer a test
 * started, so that the @After hook can stop it. A test that starts several servers stops each
 * earlier one itself before it replaces the field.
 */
package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.sdk.AppLovinSdk;
import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.activities.SplashScreen;
import com.evsavio.fullwalkthrough.ads.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private SettingsServer server;

    /**
     * server stays null in tests that start no server of their own, such as those that go through
     * Launch.main, which stops its own.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void maxSettingsStartAppLovinThenTheGuideList() throws Exception {
        server = new SettingsServer(Launch.MAX);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // nextScreen idles the looper until the splash starts another activity.
        Intent next = Launch.nextScreen(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AppLovinSdk.getInstance(splash).isInitialized());
        // All the settings are read through the Settings getters, including the AdMob ids, even
        // though MAX is the chosen network.
        assertEquals(Arrays.asList("AppLovin", 3, "max-banner-unit", "max-mrec-unit", "max-interstitial-unit",
                        "admob-banner-unit", "admob-mrec-unit", "admob-interstitial-unit"),
                Arrays.asList(Settings.getAdNetwork(), Settings.getInterstitialAdInterval(),
                        Settings.getApplovinBannerId(), Settings.getApplovinMRECId(), Settings.getApplovinInterstitialId(),
                        Settings.getAdmobBannerId(), Settings.getAdmobMRECId(), Settings.getAdmobInterstitialId()));
        // The app's start: MultiDex, the SafeDK hook, then OneSignal with the app id.
        assertTrue(Launch.logged("MultiDex", "install done"));
        assertTrue(Launch.logged("SafeDK", "App;->onCreate()V"));
        // The app id is compared with the string resource, not with a literal.
        assertTrue(Launch.logged("OneSignal", "setAppId called with id: " + splash.getString(R.string.onesignal_app_id)));
    }

    @Test
    public void admobSettingsStartMobileAdsThenTheGuideList() throws Exception {
        Launch.main(Launch.ADMOB);
        assertEquals("Admob", Settings.getAdNetwork());
    }

    @Test
    public void failedLoadsShowTheRetryDialogUntilTheServerAnswers() throws Exception {
        // No server is running, so the first settings load fails.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog dialog = failureDialog();
        // The progress bar is hidden once the failure is reported.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Failed to load data :(",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The dialog cannot be cancelled, so only its button leaves it.
        assertFalse(shadowOf(dialog).isCancelable());

        // A settings file that lacks a key fails too (the JSON error path).
        Path lacking = Files.createTempFile("settings", ".json");
        // Drops the line holding applovin_mrec_id, so the served settings lack that key.
        Files.write(lacking, Files.readAllLines(Launch.MAX).stream().filter(line -> !line.contains("applovin_mrec_id"))
                .collect(Collectors.toList()));
        server = new SettingsServer(lacking);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog second = failureDialog();
        // Stopped before the field is replaced, so the @After hook is left with the last server
        // only.
        server.stop();
        // Neither failure may start a screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        server = new SettingsServer(Launch.MAX);
        // A retry with the full file succeeds and opens the guide list.
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Launch.nextScreen(splash).getComponent().getClassName());
    }

    /**
     * Waits for a dialog, then resets the record of shown dialogs so that the next call waits for
     * a newer dialog instead of returning this one again.
     */
    private static AlertDialog failureDialog() {
        Launch.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowDialog.reset();
        return dialog;
    }
}
