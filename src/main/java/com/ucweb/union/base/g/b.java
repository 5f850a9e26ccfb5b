package com.ucweb.union.base.g;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread, so that its tasks run one after another.
 */
public final class b {
    public static final b a_3 = new b();
    private final Executor b_3 = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        b_3.execute(task);
    }
}
