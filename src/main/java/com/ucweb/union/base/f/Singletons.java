/*
 * Builds one instance per class on the first get, through its no-argument constructor, and caches
 * it; get is synchronized, so concurrent callers share one instance.
 */
package com.ucweb.union.base.f;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance of each class, made on first use.
 */
public final class Singletons {
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    public static synchronized <T> T get(Class<T> type) {
        T instance = type.cast(instances.get(type));
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible no-argument constructor surfaces as an
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
