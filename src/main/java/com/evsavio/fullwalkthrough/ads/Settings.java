/*
 * Holds ad configuration fetched from a remote JSON endpoint and exposes it through static getters
 * for the ad classes. fetchSettings queues a GET on the shared Volley queue. A good response fills
 * every static field and then calls onLoaded; a missing or mistyped key, or a network error, calls
 * onLoadingFailed. Until a fetch succeeds the getters return null, or 0 for the interval.
 * setListener must be called before fetchSettings, because both callbacks use the listener without
 * a check.
 */
package com.evsavio.fullwalkthrough.ads;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.evsavio.fullwalkthrough.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings {
    //App settings
    private static String adNetwork;
    /**
     * Used as the modulus for the interstitial counter. With 3, counter values 0, 3 and 6 start a
     * load.
     */
    private static int interstitialAdInterval;

    //Applovin
    private static String applovinBannerId;
    private static String applovinMRECId;
    private static String applovinInterstitialId;

    //Admob
    private static String admobBannerId;
    private static String admobMRECId;
    private static String admobInterstitialId;

    public static String getAdNetwork() {
        return adNetwork;
    }

    public static int getInterstitialAdInterval() {
        return interstitialAdInterval;
    }

    public static String getApplovinBannerId() {
        return applovinBannerId;
    }

    public static String getApplovinMRECId() {
        return applovinMRECId;
    }

    public static String getApplovinInterstitialId() {
        return applovinInterstitialId;
    }

    public static String getAdmobBannerId() {
        return admobBannerId;
    }

    public static String getAdmobMRECId() {
        return admobMRECId;
    }

    public static String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public void fetchSettings(Context context) {

        String url = context.getResources().getString(R.string.api_url);
        RequestQueue queue = VolleySingleton.getmInstance(context).getRequestQueue();
        // Volley delivers this lambda and the error lambda on the main thread, so listeners may
        // update views.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                JSONObject settings = response.getJSONObject("settings");
                // Fields are assigned in order. If a later key such as admob_banner_id is missing,
                // the five values read before it are already updated, the rest keep their old
                // values, and onLoadingFailed is still called.
                adNetwork = settings.getString("ad_network");
                interstitialAdInterval = settings.getInt("interstitial_interval");
                applovinBannerId = settings.getString("applovin_banner_id");
                applovinMRECId = settings.getString("applovin_mrec_id");
                applovinInterstitialId = settings.getString("applovin_interstitial_id");
                admobBannerId = settings.getString("admob_banner_id");
                admobMRECId = settings.getString("admob_mrec_id");
                admobInterstitialId = settings.getString("admob_interstitial_id");
                // Reached only after all eight fields are set.
                listener.onLoaded();

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onLoadingFailed();
            }
        }, error -> {
            error.printStackTrace();
            listener.onLoadingFailed();
        });
        queue.add(request);


    }

    public interface LoadingListener {
        void onLoaded();

        void onLoadingFailed();
    }

    /**
     * This is an instance field, while the settings are static: only the object that fetches
     * carries the callbacks, but every caller sees the results.
     */
    private LoadingListener listener;

    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }

}
