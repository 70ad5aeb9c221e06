/* Stand-in for SafeDK's ad monitor (com.safedk.android, not served here): logs to logcat. */
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
