package com.ucweb.union.base.g;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread, so that its tasks run one after another.
 */
public final class SerialExecutor {
    public static final SerialExecutor INSTANCE = new SerialExecutor();
    /**
     * Tasks run in the order given, each after the one before ends. A long task holds up all later
     * ones.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
