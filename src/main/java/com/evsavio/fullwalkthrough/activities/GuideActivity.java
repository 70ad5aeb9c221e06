/*
 * Shows one guide whose title and HTML body arrive as intent extras. A header offers share and
 * home buttons, and banner, MREC and interstitial ads are requested after the content is filled
 * in.
 */
package com.evsavio.fullwalkthrough.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evsavio.fullwalkthrough.MaxAds;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.Utils;
import com.evsavio.fullwalkthrough.ads.Ads;

public class GuideActivity extends AppCompatActivity{

    TextView titleTextView;
    TextView guideTitle;
    TextView guideText;
    ImageButton shareButton;
    ImageButton homeButton;

    MaxAds maxAds = new MaxAds();
    private int retryAttempt;
    private MaxInterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);

        titleTextView = findViewById(R.id.txt_title);
        titleTextView.setText(R.string.app_name);
//        Share App
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(v -> {
            Utils.shareApp(GuideActivity.this);
        });

//        Back Button
        homeButton = findViewById(R.id.btn_settings_home);
        homeButton.setImageResource(R.drawable.home_icon);
        homeButton.setOnClickListener(v -> {
            // super.onBackPressed() makes the home button act like the system back key, returning
            // to whatever screen started this one.
            super.onBackPressed();
        });

        guideTitle = findViewById(R.id.tv_guide_title);
        guideText = findViewById(R.id.tv_guide_text);
        // setData writes into guideTitle and guideText, so it must run after both are looked up.
        setData();

        Ads.showBannerAd(GuideActivity.this);
        Ads.showMRECAd(GuideActivity.this, findViewById(R.id.med_rect_ad));
        Ads.showInterstitialAd(GuideActivity.this);
    }

    void setData(){
        // Both extras are required. If either is missing, a short toast is shown and the text
        // views keep their layout defaults.
        if(getIntent().hasExtra("guide_title") && getIntent().hasExtra("guide_text")) {
            guideTitle.setText(getIntent().getStringExtra("guide_title"));
            // Html.fromHtml with a flags argument exists only from API 24; older releases fall
            // back to the single-argument form. FROM_HTML_MODE_COMPACT separates block elements
            // with one line break instead of two.
            if(Build.VERSION.SDK_INT>=24) {
                guideText.setText(Html.fromHtml(getIntent().getStringExtra("guide_text"),Html.FROM_HTML_MODE_COMPACT));
            }else{
                guideText.setText(Html.fromHtml(getIntent().getStringExtra("guide_text")));
            }
        }else{
            Toast.makeText(this,"No data available",Toast.LENGTH_SHORT).show();
        }
    }
}
