package com.ucweb.union.ads;

import android.content.Context;
import android.os.Build;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Static state of the SDK; appContext must be set before PrefsStore is used.
 */
public final class AdsContext {

    /**
     * The application context, kept by UnionSdk.start when the SDK starts.
     */
    public static Context appContext;

    /**
     * Whether the device runs at least that API level.
     */
    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    /**
     * Closes the stream, ignoring a failure.
     */
    public static void closeQuietly(BufferedWriter stream) {
        // The stream must not be null; only an IOException is ignored.
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
