package com.ucweb.union.a;

import java.io.IOException;

/**
 * Appends the writer's queued events to its open file, a line each. Posts state 6 when a(size)
 * then says the file is full, closing it first, else 7; the flags are -1 when the write failed.
 */
final class e implements Runnable {
    private final c a_3;

    e(c writer) {
        a_3 = writer;
    }

    @Override
    public void run() {
        int state = 7;
        int flags = 0;
        try {
            for (Object event; (event = a_3.g_2.poll()) != null; ) {
                a_3.k.write(String.valueOf(event));
                a_3.k.newLine();
            }
            a_3.k.flush();
            if (a_3.a(a_3.j.length())) {
                com.ucweb.union.ads.e.a(a_3.k);
                state = 6;
            }
        } catch (IOException ex) {
            flags = -1;
        }
        a_3.a(new com.ucweb.union.base.c.a.StateEvent(a_3, state, flags));
    }
}
