package com.ucweb.union.ads;

import android.app.Activity;

/**
 * Starts the SDK: keeps the application context, then runs the SDK module.
 */
public final class r {

    public static void a(Activity activity) {
        e.a_3 = activity.getApplicationContext();
        com.ucweb.union.ads.a.a_2 module = new com.ucweb.union.ads.a.a_2();
        module.registerHandlers();
        module.startServices();
    }
}
