/*
 * Launch screen that fetches remote ad settings and then starts either the Google Mobile Ads SDK
 * or the AppLovin SDK, depending on the network the settings name. MainActivity opens only from
 * the chosen SDK's initialization callback, and the splash then finishes. If the fetch fails, the
 * spinner is hidden and a dialog appears that cannot be cancelled; its only button retries the
 * fetch.
 */
package com.evsavio.fullwalkthrough.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evsavio.fullwalkthrough.R;
import com.evsavio.fullwalkthrough.ads.Settings;
import com.safedk.android.utils.Logger;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ProgressBar progressBar = findViewById(R.id.progressBar);

//        Ad Network Manager
        Settings settings = new Settings();
        // The listener is registered before the first fetchSettings call below. Retries reuse the
        // same Settings object, so they report through this same listener.
        settings.setListener(new Settings.LoadingListener() {
            @Override
            public void onLoaded() {
                // Only the exact string "Admob" selects Google's SDK. Any other value, including a
                // different capitalisation, initializes AppLovin MAX.
                if (Settings.getAdNetwork().equals("Admob")) {
                    initAdmob();
                } else {
                    initMaxSdk();
                }
            }

            @Override
            public void onLoadingFailed() {
                // The spinner is hidden while the dialog is showing and made visible again when a
                // retry starts.
                progressBar.setVisibility(View.INVISIBLE);
                AlertDialog dialog = new AlertDialog.Builder(SplashScreen.this)
                        .setTitle("Failed to load data :(")
                        .setMessage("Please check your internet connection and try again.")
                        .setCancelable(false)
                        .setPositiveButton("RETRY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A retry that fails again calls onLoadingFailed once more, which
                                // builds and shows a fresh dialog.
                                settings.fetchSettings(SplashScreen.this);
                                progressBar.setVisibility(View.VISIBLE);
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        settings.fetchSettings(this);

    }

    private void initMaxSdk() {
        // The mediation provider "max" is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Opening MainActivity inside this callback means the next screen appears only
                // after the SDK reports it is ready.
                StartMainActivity();
            }
        });
    }
    private void initAdmob() {
//        Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                StartMainActivity();
            }
        });
    }

    private void StartMainActivity() {
        Intent i = new Intent(SplashScreen.this, MainActivity.class);
        safedk_SplashScreen_startActivity(this, i);
        // finish removes the splash screen from the back stack, so pressing back in MainActivity
        // does not return here.
        finish();
    }

    /**
     * Same as the helper in Utils: logs a fixed message, ignores a null intent, and otherwise
     * starts it from this activity.
     */
    public static void safedk_SplashScreen_startActivity(SplashScreen activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/evsavio/fullwalkthrough/activities/SplashScreen;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
