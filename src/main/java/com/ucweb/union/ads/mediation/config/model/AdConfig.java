package com.ucweb.union.ads.mediation.config.model;

import org.json.JSONObject;

/**
 * The config of one pub. A missing key reads as "" or 0.
 */
public final class AdConfig {
    private final JSONObject entry;

    public AdConfig(JSONObject entry) {
        this.entry = entry;
    }

    public String getString(String key) {
        // A value that is not a string is returned as its text.
        return entry.optString(key, "");
    }

    public long getLong(String key) {
        // A value that cannot be read as a number also gives 0.
        return entry.optLong(key, 0);
    }
}
