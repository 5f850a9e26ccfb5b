package com.ucweb.union.a;

import java.io.File;

/**
 * Looks through the writer's directory: keeps the pending file that choosePendingFile chooses as
 * pendingFile, moves the others into cacheDir, then posts state 3.
 */
final class ScanTask implements Runnable {
    private final EventFileWriter writer;

    ScanTask(EventFileWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        File directory = new File(writer.directory);
        // Creates the directory if needed, so listFiles has something to list.
        directory.mkdirs();
        File[] files = directory.listFiles();
        // An empty directory leaves pendingFile null, so state 3 opens no stream and state 4
        // starts a new file.
        writer.pendingFile = files.length == 0 ? null : writer.choosePendingFile(files);
        for (File file : files) {
            // File.equals compares paths; a null pendingFile matches nothing, so every file is
            // moved.
            if (!file.equals(writer.pendingFile)) {
                writer.moveToCache(file);
            }
        }
        writer.post(new WriterEvent(writer, 3));
    }
}
