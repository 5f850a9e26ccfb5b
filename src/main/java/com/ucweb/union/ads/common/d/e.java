package com.ucweb.union.ads.common.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of each key, classes or instances, in the order given.
 */
public class e {
    public final Map<String, List<Object>> a_3 = new HashMap<>();

    public synchronized void a(String key, Object handler) {
        List<Object> handlers = a_3.get(key);
        if (handlers == null) {
            handlers = new ArrayList<>();
            a_3.put(key, handlers);
        }
        handlers.add(handler);
    }
}
