/* Stand-in for Google's User Messaging Platform (not served here): a form always loads. */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        ConsentForm form = new ConsentForm(getConsentInformation(context));
        // Always succeeds and never calls failureListener, unlike UMP, which downloads the form
        // and can fail.
        new Handler(Looper.getMainLooper()).post(() -> successListener.onConsentFormLoadSuccess(form));
    }
}
