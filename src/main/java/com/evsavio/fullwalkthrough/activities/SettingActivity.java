/*
 * Settings screen whose header has share and home buttons. Three further buttons each call
 * Utils.OpenUrl with a different UrlType: privacy policy, this app's store listing for rating, and
 * the store page for more apps. An MREC ad is requested into the med_rect_ad container.
 */
package com.evsavio.fullwalkthrough.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.UrlType;
import com.evsavio.fullwalkthrough.Utils;
import com.evsavio.fullwalkthrough.ads.Ads;

public class SettingActivity extends AppCompatActivity {

    private MaxAdView adView;
    ImageButton shareButton;
    ImageButton homeButton;
    TextView titleTextView;
    Button privacyButton;
    Button rateButton;
    Button moreAppsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

//        Title
        titleTextView = findViewById(R.id.txt_title);
        titleTextView.setText(R.string.app_name);

//        Share Code
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(v -> Utils.shareApp(SettingActivity.this));

//        Back Button
        homeButton = findViewById(R.id.btn_settings_home);
        homeButton.setImageResource(R.drawable.home_icon);
        // The default back behaviour returns to MainActivity, the only screen shown here that
        // opens this one.
        homeButton.setOnClickListener(v -> super.onBackPressed());

//        Buttons
        privacyButton = findViewById(R.id.btn_privacy);
        privacyButton.setOnClickListener(v -> {
//            Privacy Policy
            Utils.OpenUrl(SettingActivity.this, UrlType.PrivacyUrl);
        });
        rateButton = findViewById(R.id.btn_rate);
        // MarketUrl resolves to the market_url resource followed by the package name, which gives
        // this app's own listing.
        rateButton.setOnClickListener(v -> {
//            Rate Us
            Utils.OpenUrl(SettingActivity.this, UrlType.MarketUrl);
        });
        moreAppsButton = findViewById(R.id.btn_more_apps);
        moreAppsButton.setOnClickListener(v -> {
            // StoreUrl uses the store_url resource as it is, with no package name appended.
            Utils.OpenUrl(SettingActivity.this, UrlType.StoreUrl);
        });

//        MREC Ads
        Ads.showMRECAd(SettingActivity.this, findViewById(R.id.med_rect_ad));

    }

}
