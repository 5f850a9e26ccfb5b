package com.ucweb.union.base.a;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.ucweb.union.base.runtime.RuntimeUtils;

/**
 * Facts about this process.
 */
public final class ProcessInfo {

    /**
     * This process's id.
     */
    public static int pid() {
        return Process.myPid();
    }

    /**
     * Whether this is the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess() {
        Context context = com.ucweb.union.ads.AdsContext.appContext;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matched by pid. If this process is not in the list, it counts as not main.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                // Other processes of the app are named "package:suffix", so only the exact package
                // name counts as main.
                return context.getPackageName().equals(process.processName);
            }
        }
        return false;
    }

    /**
     * Warns when file work runs on the main thread.
     */
    public static void warnIfMainThread() {
        if (RuntimeUtils.isMainThread()) {
            // Only a warning: the caller carries on in the same thread.
            Log.w("union", "file work on the main thread");
        }
    }
}
