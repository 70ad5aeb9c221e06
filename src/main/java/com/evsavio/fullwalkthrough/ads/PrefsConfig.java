/*
 * Static helpers that read and write typed values in one private SharedPreferences file, which
 * each call opens by name. Writers use apply, which updates the in-memory copy at once and saves
 * to disk in the background. A read made right after a write therefore sees the new value, and the
 * interstitial counter depends on this.
 */
package com.evsavio.fullwalkthrough.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsConfig {

    /**
     * All keys share this one file, so writing an existing key name with a different type replaces
     * the earlier value.
     */
    private static final String SHARED_PREFS_NAME = "com.evsavio.fullwalkthrough";

    public static void saveIntInPrefs(Context context, String keyname, int keyvalue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt(keyname, keyvalue);
        myEdit.apply();
    }

    public static int getIntFromPrefs(Context context, String keyname) {
        SharedPreferences sh = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key gives 0. A key stored with another type makes getInt throw
        // ClassCastException.
        return sh.getInt(keyname, 0);
    }

    public static void saveStringInPrefs(Context context, String keyname, String keyvalue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString(keyname, keyvalue);
        myEdit.apply();
    }

    public static String getStringFromPrefs(Context context, String keyname) {
        SharedPreferences sh = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key gives an empty string, not null.
        return sh.getString(keyname, "");
    }

    public static void saveBoolInPrefs(Context context, String keyname, boolean bool) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putBoolean(keyname, bool);
        myEdit.apply();

    }

    public static boolean getBoolFromPrefs(Context context, String keyname) {
        SharedPreferences sh = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as false, so a missing key and a stored false look the same.
        return sh.getBoolean(keyname, false);
    }

    public static void saveLongInPrefs(Context context, String keyname, long keyvalue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putLong(keyname, keyvalue);
        myEdit.apply();
    }

    public static long getLongFromPrefs(Context context, String keyname) {
        SharedPreferences sh = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as 0L.
        return sh.getLong(keyname, 0);
    }
}
