package com.ucweb.union.ads;

import android.content.Context;
import android.os.Build;

import java.io.BufferedWriter;
import java.io.IOException;

public final class e {

    /**
     * The application context, kept by r.a when the SDK starts.
     */
    public static Context a_3;

    /**
     * Whether the device runs at least that API level.
     */
    public static boolean a(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /**
     * Closes the stream, ignoring a failure.
     */
    public static void a(BufferedWriter stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
