/*
 * The worker step of state 9: it closes the file off the main thread, and its state-10 event
 * carries flags 0, so finishFile then moves the file.
 */
package com.ucweb.union.a;

/**
 * Closes the writer's open file, then posts state 10.
 */
final class CloseTask implements Runnable {
    private final EventFileWriter writer;

    CloseTask(EventFileWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        if (writer.stream != null) {
            com.ucweb.union.ads.AdsContext.closeQuietly(writer.stream);
        }
        writer.post(new WriterEvent(writer, 10));
    }
}
