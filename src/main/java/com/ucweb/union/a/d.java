package com.ucweb.union.a;

import java.io.File;

/**
 * Looks through the writer's directory i: keeps the pending file that a(files) chooses as m, moves
 * the others into b_3, then posts state 3.
 */
final class d implements Runnable {
    private final c a_3;

    d(c writer) {
        a_3 = writer;
    }

    @Override
    public void run() {
        File directory = new File(a_3.i);
        directory.mkdirs();
        File[] files = directory.listFiles();
        a_3.m = files.length == 0 ? null : a_3.a(files);
        for (File file : files) {
            if (!file.equals(a_3.m)) {
                a_3.a(file);
            }
        }
        a_3.a(new b(a_3, 3));
    }
}
