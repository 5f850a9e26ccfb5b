package com.raldalin.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's settings file, assets/adunions.properties.
 */
public class PropertyUtil {

    /**
     * Returns the value of key, or def when the file or the key is missing.
     */
    public static String getPropertyDefault(Context context, String key, String def) {
        // The file is opened and parsed again on every call; nothing is cached.
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open("adunions.properties");
            properties.load(in);
            in.close();
        } catch (IOException e) {
            return def;
        }
        // A key that is present but empty gives "", not def.
        return properties.getProperty(key, def);
    }
}
