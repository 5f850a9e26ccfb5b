package com.ucweb.union.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

// 基于 SharedPreferences 的简单键值存储
public abstract class h extends a_2 {

    private final String a_4;

    /**
     * The preference file is opened on every call in private mode.
     */
    public final SharedPreferences b() {
        return com.ucweb.union.ads.e.a_3.getSharedPreferences(this.a_4, Context.MODE_PRIVATE);
    }

    public h(String preferenceFileName) {
        a_4 = preferenceFileName;
    }

    /**
     * apply() writes asynchronously from Gingerbread on; otherwise commit() writes synchronously on
     * this thread.
     */
    private static void a(SharedPreferences.Editor editor) {
        if (com.ucweb.union.ads.e.a(Build.VERSION_CODES.GINGERBREAD)) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public final String b(String key, String defaultValue) {
        return b().getString(key, defaultValue);
    }
    public final void a(String key, String newValue) {
        a(b().edit().putString(key, newValue));
    }

    /**
     * A missing key reads as 0.
     */
    public final long a(String key) {
        return b().getLong(key, 0L);
    }
    public final void a(String key, long newValue) {
        a(b().edit().putLong(key, newValue));
    }
}
