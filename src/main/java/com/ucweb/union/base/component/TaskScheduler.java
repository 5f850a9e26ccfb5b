/*
 * Posts work onto the main looper, either at once or after a delay in milliseconds, so that it
 * runs on the main thread.
 */
package com.ucweb.union.base.component;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class TaskScheduler {

    public static void post(Runnable task) {
        // Each call makes a new Handler and keeps none, so tasks posted here cannot be removed
        // through this class.
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
