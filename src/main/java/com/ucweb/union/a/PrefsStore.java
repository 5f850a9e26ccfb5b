package com.ucweb.union.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

// 基于 SharedPreferences 的简单键值存储
public abstract class PrefsStore extends BusComponent {

    private final String fileName;

    /**
     * The preference file is opened on every call in private mode.
     */
    public final SharedPreferences prefs() {
        // No SharedPreferences is kept, and AdsContext.appContext must be set before any read or
        // write.
        return com.ucweb.union.ads.AdsContext.appContext.getSharedPreferences(this.fileName, Context.MODE_PRIVATE);
    }

    public PrefsStore(String preferenceFileName) {
        fileName = preferenceFileName;
    }

    /**
     * apply() writes asynchronously from Gingerbread on; otherwise commit() writes synchronously on
     * this thread.
     */
    private static void save(SharedPreferences.Editor editor) {
        if (com.ucweb.union.ads.AdsContext.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public final String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
    public final void putString(String key, String newValue) {
        // Each put opens its own editor and saves a single key.
        save(prefs().edit().putString(key, newValue));
    }

    /**
     * A missing key reads as 0.
     */
    public final long getLong(String key) {
        return prefs().getLong(key, 0L);
    }
    public final void putLong(String key, long newValue) {
        save(prefs().edit().putLong(key, newValue));
    }
}
