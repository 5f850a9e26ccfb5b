package com.ucweb.union.base.g;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's shared background executor.
 */
public final class a {
    private static final Executor a_3 = Executors.newCachedThreadPool();

    public static Executor a() {
        return a_3;
    }
}
