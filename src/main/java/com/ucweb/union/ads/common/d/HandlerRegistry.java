package com.ucweb.union.ads.common.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of each key, classes or instances, in the order given.
 */
public class HandlerRegistry {
    public final Map<String, List<Object>> handlers = new HashMap<>();

    /**
     * Duplicates are kept: the same handler registered twice is listed twice. Each list keeps the
     * order of registration.
     */
    public synchronized void register(String key, Object handler) {
        List<Object> keyHandlers = handlers.get(key);
        if (keyHandlers == null) {
            keyHandlers = new ArrayList<>();
            handlers.put(key, keyHandlers);
        }
        keyHandlers.add(handler);
    }
}
