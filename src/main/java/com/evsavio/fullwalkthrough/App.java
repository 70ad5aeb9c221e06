/*
 * Application subclass that installs MultiDex as soon as the base context is attached. On creation
 * it runs the platform onCreate first. It then sets OneSignal's log levels, initializes OneSignal
 * with this context and assigns the app id read from the onesignal_app_id string resource.
 */
package com.evsavio.fullwalkthrough;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.onesignal.OneSignal;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class App extends Application {

    public static void safedk_App_onCreate(App app) {
        // Static code cannot call super directly, so superOnCreate exposes it.
        app.superOnCreate();

        // Sets verbose logcat output and no on-screen alert level before initialization, so
        // messages logged during initWithContext are also shown.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(app);
        OneSignal.setAppId(app.getResources().getString(R.string.onesignal_app_id));
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/evsavio/fullwalkthrough/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedk_App_onCreate(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super must attach the context before MultiDex.install uses this Application.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
