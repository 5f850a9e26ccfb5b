package com.ucweb.union.a;

/**
 * Closes the writer's open file, then posts state 10.
 */
final class f implements Runnable {
    private final c a_3;

    f(c writer) {
        a_3 = writer;
    }

    @Override
    public void run() {
        if (a_3.k != null) {
            com.ucweb.union.ads.e.a(a_3.k);
        }
        a_3.a(new b(a_3, 10));
    }
}
