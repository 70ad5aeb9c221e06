package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.activities.SplashScreen;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import settingsserver.SettingsServer;

/**
 * Runs the app as its users do: the settings server stand-in serves a settings file, the launcher
 * activity SplashScreen starts the guide list, and taps start the screens the app asks for.
 */
public class Launch {
    public static final Path MAX = Paths.get("stubs/settings-max.json");
    public static final Path ADMOB = Paths.get("stubs/settings-admob.json");

    /** Idles the main looper until the condition holds; fails after 20 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the activity starts another and returns the intent it started. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Serves the settings file, launches the app and returns the guide list that it starts. */
    public static MainActivity main(Path settings) throws IOException {
        SettingsServer server = new SettingsServer(settings);
        try {
            Intent next = nextScreen(Robolectric.buildActivity(SplashScreen.class).setup().get());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return main;
        } finally {
            server.stop();
        }
    }

    /** Taps the view and starts the screen that its activity asks for. */
    public static <T extends Activity> T tap(Activity activity, View view, Class<T> expected) {
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }
}
