package com.ucweb.union.ads;

import android.app.Activity;

/**
 * Starts the SDK: keeps the application context, then runs the SDK module.
 */
public final class UnionSdk {

    public static void start(Activity activity) {
        // This must be set first, because registerHandlers and startServices both read
        // AdsContext.appContext through ProcessInfo.
        AdsContext.appContext = activity.getApplicationContext();
        com.ucweb.union.ads.a.AdsModule module = new com.ucweb.union.ads.a.AdsModule();
        module.registerHandlers();
        module.startServices();
    }
}
