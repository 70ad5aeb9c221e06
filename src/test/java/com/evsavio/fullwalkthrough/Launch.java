package com.evsavio.fullwalkthrough;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evsavio.fullwalkthrough.activities.SplashScreen;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import settingsserver.SettingsServer;

/**
 * Launches the app as its users do: the settings server stand-in serves a settings file, and the
 * launcher activity SplashScreen runs until it asks for the next screen.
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

    /** Serves the settings file, launches the app and starts the screen that the splash asks for. */
    public static <T extends Activity> T launch(Path settings, Class<T> expected) throws IOException {
        SettingsServer server = new SettingsServer(settings);
        try {
            Intent next = nextScreen(Robolectric.buildActivity(SplashScreen.class).setup().get());
            assertTrue(next.getComponent().getClassName().equals(expected.getName()));
            return Robolectric.buildActivity(expected, next).setup().get();
        } finally {
            server.stop();
        }
    }
}
