/*
 * Stand-in for Google's User Messaging Platform (not served here): the form is a plain dialog;
 * either answer stores the status as obtained and reports the dismissal.
 */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            listener.onConsentFormDismissed(null);
        };
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("May this app and its ad partners use your data to show personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .show();
    }
}
