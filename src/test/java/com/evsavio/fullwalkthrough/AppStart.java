/*
 * Runs one launch from start to finish and records what it shows. A settings server is started on
 * the file named by the settings property, the splash screen is built, and the intent it starts
 * builds the guide list. For each screen, show prints the title and list rows and writes a PNG of
 * the window. show measures and lays out the decor view itself at the display size, because
 * Bitmap.createBitmap rejects a zero width or height.
 */
package com.evsavio.fullwalkthrough;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsavio.fullwalkthrough.activities.MainActivity;
import com.evsavio.fullwalkthrough.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import settingsserver.SettingsServer;

/**
 * The start: Robolectric is the app's host here. This serves a settings file
 * (-Dsettings=stubs/settings-admob.json for AdMob), launches the launcher activity, starts each
 * activity the app asks for (the splash asks for the guide list), prints what each screen shows and writes target/screen-N-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1900dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Without the property, the MAX settings file is served.
        SettingsServer server = new SettingsServer(Paths.get(System.getProperty("settings", "stubs/settings-max.json")));
        // setup runs create, start and resume.
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        show(splash, 1);
        Intent next = Launch.nextScreen(splash);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs posted work, such as ad loads, before the picture is taken.
        shadowOf(Looper.getMainLooper()).idle();
        show(main, 2);
        server.stop();
    }

    private static void show(Activity screen, int n) throws Exception {
        System.out.println("Screen " + n + ": " + screen.getClass().getSimpleName());
        // A screen without txt_title prints no title line.
        TextView title = screen.findViewById(R.id.txt_title);
        if (title != null) {
            System.out.println("  title: " + title.getText());
        }
        View decor = screen.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the full display size, whatever its content asks
        // for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        RecyclerView list = screen.findViewById(R.id.rv_guide_buttons);
        // A screen without the list prints no rows; only rows that are laid out exist as children,
        // so the tall screen set in the class Config decides how many rows print.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.guide_title);
            // A row without guide_title is an ad row.
            System.out.println("  row " + i + ": " + (row != null ? row.getText() : "[MREC ad]"));
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        String name = "target/screen-" + n + "-" + screen.getClass().getSimpleName() + ".png";
        try (OutputStream out = new FileOutputStream(name)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + name);
    }
}
