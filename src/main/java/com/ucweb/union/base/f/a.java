package com.ucweb.union.base.f;

import java.util.HashMap;
import java.util.Map;

/**
 * One shared instance of each class, made on first use.
 */
public final class a {
    private static final Map<Class<?>, Object> a_3 = new HashMap<>();

    public static synchronized Object a(Class<?> type) {
        Object instance = a_3.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            a_3.put(type, instance);
        }
        return instance;
    }
}
