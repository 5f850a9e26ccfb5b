/*
 * Tells whether the calling thread is the one running the main looper.
 */
package com.ucweb.union.base.runtime;

import android.os.Looper;

public final class RuntimeUtils {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
