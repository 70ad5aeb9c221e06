/*
 * Builds intents for sharing the app and for opening the privacy policy, this app's store listing
 * or the store page, taking every address from string resources. All of them are launched through
 * one helper that logs a fixed message through the imported Logger and then starts the intent from
 * the given context.
 */
package com.evsavio.fullwalkthrough;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.safedk.android.utils.Logger;

public class Utils {
    public static void shareApp(Context context) {
    final String appPackageName = "com.evsavio.fullwalkthrough"; // getPackageName() from Context or Activity object
    // The shared text joins three pieces with no separator: share_text, then market_url, then the
    // package name. Any spacing between them must be part of the resources themselves.
    String link = context.getResources().getString(R.string.share_text) + context.getResources().getString(R.string.market_url) + appPackageName;
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT,link);
    intent.setType("text/plain");
    // Wrapping the intent in a chooser makes the system show an app picker titled "Share via". The
    // chooser intent then replaces the original one.
    intent = Intent.createChooser(intent, "Share via");
    safedk_Context_startActivity(context, intent);
}

    public static void OpenUrl(Context context, UrlType urlType) {
        String appPackageName = "com.evsavio.fullwalkthrough"; // getPackageName() from Context or Activity object
        // All three URLs are built on every call whatever urlType is; only the one picked below is
        // used.
        String url = context.getResources().getString(R.string.market_url) + appPackageName;
        String privacyUrl = context.getResources().getString(R.string.privacy_policy_url);
        String storeUrl = context.getResources().getString(R.string.store_url);

        Intent intent = null;
        if (urlType == UrlType.PrivacyUrl) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
        } else if (urlType == UrlType.MarketUrl) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }else if(urlType == UrlType.StoreUrl){
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        }
        else{
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
        }
        safedk_Context_startActivity(context, intent);
    }

    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently; both callers in this class always pass a non-null
        // one.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
