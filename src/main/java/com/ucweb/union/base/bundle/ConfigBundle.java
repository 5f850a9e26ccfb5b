package com.ucweb.union.base.bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Load options, by int key.
 */
public final class ConfigBundle {
    private final Map<Integer, Object> options = new HashMap<>();

    /**
     * Returns def when there is no bundle or it lacks the key.
     */
    public static Object get(ConfigBundle bundle, int key, Object def) {
        // A key mapped to null gives null, not def, because containsKey is true for it.
        return bundle == null || !bundle.options.containsKey(key) ? def : bundle.options.get(key);
    }
}
