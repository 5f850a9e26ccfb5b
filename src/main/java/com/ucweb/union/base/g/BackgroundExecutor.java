/*
 * One cached thread pool for the SDK, which starts threads on demand and reuses idle ones.
 */
package com.ucweb.union.base.g;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's shared background executor.
 */
public final class BackgroundExecutor {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public static Executor get() {
        return EXECUTOR;
    }
}
