/*
 * Gathers user consent through the User Messaging Platform. getConsentStatus refreshes the consent
 * information and, when a form is available, hands off to loadForm. loadForm loads the form and
 * shows it while the status is UNKNOWN or REQUIRED. Each dismissal loads the form again so the
 * status is checked again, and the cycle ends once the status is neither of those two. Load
 * failures retry on the main thread without limit. Both methods share the consentInformation
 * field, so getConsentStatus must run before loadForm.
 */
package com.evsavio.fullwalkthrough.ads.AdmobAds;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class GDPR {

    private ConsentInformation consentInformation;
    private ConsentForm consentForm;


    public void getConsentStatus(Activity activity) {
        // Debug geography is disabled, so the hashed IDs only mark those devices as test devices
        // and no region is forced; the outcome follows the device's real location.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_DISABLED)
                .addTestDeviceHashedId("036F4453AC96E38945C860D8F157D06B") // Replace with your test device ID
                .addTestDeviceHashedId("B3EEABB8EE11C2BE770B684D95219ECB") // Replace with your test device ID
                .build();
        // Requests are sent as not tagged for users under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        
                        // With no form available there is nothing to show, so loadForm is skipped
                        // and no further consent work happens for this call.
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm(activity);
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("4 GDPR_FORM_ERROR", formError.getMessage());
                    }
                });

    }

    /**
     * This is entered again after every dismissal, and ten seconds after every load failure.
     */
    public void loadForm(Activity activity) {
        UserMessagingPlatform.loadConsentForm(
                activity,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(
                            ConsentForm form) {
                        consentForm = form;

                        // consentInformation is the field set in getConsentStatus; if loadForm is
                        // entered before that method has run, it is still null here.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                            form.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    // formError is null when the form was dismissed normally
                                    if (formError != null) {
                                        Log.d("3 GDPR_FORM_ERROR", formError.getMessage());
                                    }
                                    // Reloading instead of stopping runs the status check again,
                                    // so a form dismissed while the status is still UNKNOWN or
                                    // REQUIRED is shown again.
                                    loadForm(activity);

                                }
                            });
                        }

                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            form.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    if (formError != null) {
                                        Log.d("2 GDPR_FORM_ERROR", formError.getMessage());
                                    }
                                    loadForm(activity);
                                }
                            });

                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(
                            FormError formError) {
                        // formError is used without a null check here, unlike in the dismissal
                        // callbacks.
                        Log.d("1 GDPR_FORM_ERROR", formError.getMessage());

                        // Posting to the main looper runs the retry on the main thread, whatever
                        // thread the failure arrived on. There is no cap, so retries keep coming
                        // every ten seconds until a load succeeds.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadForm(activity);
                            }
                        }, 10000);
                    }
                }
        );

    }
}
