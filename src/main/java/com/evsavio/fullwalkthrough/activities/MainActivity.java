/*
 * Home screen that starts the GDPR consent check, fills a vertical RecyclerView from the static
 * GuideData.guideData list through MyAdapter, and wires the header. In the header, share uses
 * Utils.shareApp and the menu button opens SettingActivity. A banner ad is requested last, after
 * the consent check has been started.
 */
package com.evsavio.fullwalkthrough.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.evsavio.fullwalkthrough.GuideData;
import com.evsavio.fullwalkthrough.MyAdapter;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.Utils;
import com.evsavio.fullwalkthrough.ads.AdmobAds.GDPR;
import com.evsavio.fullwalkthrough.ads.Ads;
import com.safedk.android.utils.Logger;

public class MainActivity extends AppCompatActivity{



    //    Title
    TextView titleTextView;

    //Share & Settings
    ImageButton shareButton;
    ImageButton settingsButton;

    RecyclerView guideButtons;

    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

//        GDPR Consent Status
        GDPR consent = new GDPR();
        // The consent check is called before anything else in the screen is set up, and well
        // before the banner request at the end of onCreate.
        consent.getConsentStatus(MainActivity.this);

//        Title app name
        titleTextView = findViewById(R.id.txt_title);
        titleTextView.setText(R.string.app_name);

//        Share App
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(v -> Utils.shareApp(MainActivity.this));

//        Settings Screen
        settingsButton = findViewById(R.id.btn_settings_home);
        // The header button with id btn_settings_home is shared by all screens. Here it gets the
        // menu icon and opens settings; the other screens give it the home icon.
        settingsButton.setImageResource(R.drawable.menu_icon);
        settingsButton.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            // MainActivity stays in the back stack, so the home button in settings can return here
            // through onBackPressed.
            safedk_MainActivity_startActivity(MainActivity.this, intent);
        });

//        Guide Buttons Creating
        guideButtons = findViewById(R.id.rv_guide_buttons);
        MyAdapter myAdapter = new MyAdapter(this, GuideData.guideData);
        guideButtons.setAdapter(myAdapter);
        // LinearLayoutManager is vertical by default, so the guide entries stack top to bottom.
        guideButtons.setLayoutManager(new LinearLayoutManager(this));

//        Banner Ad Placing
        Ads.showBannerAd(MainActivity.this);

    }

    /**
     * Logs a fixed call-trace message through Logger, then starts the intent from the given
     * activity; a null intent is skipped.
     */
    public static void safedk_MainActivity_startActivity(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evsavio/fullwalkthrough/activities/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
