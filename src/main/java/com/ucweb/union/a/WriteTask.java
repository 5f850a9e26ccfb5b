package com.ucweb.union.a;

import java.io.IOException;

/**
 * Appends the writer's queued events to its open file, a line each. Posts state 6 when isFull
 * then says the file is full, closing it first, else 7; the flags are -1 when the write failed.
 */
final class WriteTask implements Runnable {
    private final EventFileWriter writer;

    WriteTask(EventFileWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        int state = 7;
        int flags = 0;
        try {
            // Events added while this loop runs are written too.
            for (Object event; (event = writer.queue.poll()) != null; ) {
                writer.stream.write(String.valueOf(event));
                writer.stream.newLine();
            }
            writer.stream.flush();
            if (writer.isFull(writer.currentFile.length())) {
                // Closed here on the worker, so state 6's finishFile only drops the references.
                com.ucweb.union.ads.AdsContext.closeQuietly(writer.stream);
                state = 6;
            }
        } catch (IOException ex) {
            // flags -1 makes state 7 clear the events still queued.
            flags = -1;
        }
        writer.post(new com.ucweb.union.base.c.a.StateEvent(writer, state, flags));
    }
}
