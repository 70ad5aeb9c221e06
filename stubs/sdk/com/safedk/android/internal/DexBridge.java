/* Stand-in for SafeDK's ad monitor (not served here): its hook on the application's start. */
package com.safedk.android.internal;

import android.content.Context;

import com.safedk.android.utils.Logger;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
        Logger.d("SafeDK: monitoring " + context.getPackageName());
    }
}
