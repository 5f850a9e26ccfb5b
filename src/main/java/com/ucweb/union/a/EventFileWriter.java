/*
 * Writes queued events, one line each, into files under directory, and moves each finished file
 * into cacheDir. The work is a state machine. StateEvents for this writer arrive on the main
 * thread over the shared bus, and onEventMainThread steps through the states until it hands a
 * scan, write or close to the worker. That task then posts the next state back. Subclasses choose
 * which leftover file to keep appending to and when a file is full.
 */
package com.ucweb.union.a;

import com.ucweb.union.base.a.ProcessInfo;
import com.ucweb.union.base.c.a.StateEvent;
import com.ucweb.union.base.g.SerialExecutor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentLinkedQueue;

// 在 directory 目录下把待处理事件写入文件，写完后把文件移动到 cacheDir 目录
public abstract class EventFileWriter extends BusComponent {

    /**
     * Every writer's background tasks go to this one executor.
     */
    private static final SerialExecutor worker = SerialExecutor.INSTANCE;

    /**
     * True from state 1 until state 3 adopts the scan result.
     */
    public volatile boolean scanning;
    public volatile boolean opened;
    /**
     * True during a write (states 4 to 7) or a finish (states 8 to 10).
     */
    public volatile boolean busy;
    /**
     * Public, so a finish can be asked for from outside; state 7 goes to state 8 when it is set
     * and nothing is queued, and state 10 clears it.
     */
    public volatile boolean finishing;

    /**
     * currentFile is the file being written, and stream is its open stream. Both are null when no
     * file is open.
     */
    File currentFile;
    BufferedWriter stream;

    // 内部使用的状态值
    private int state;
    /**
     * Set by ScanTask on the worker; when it is null, state 3 leaves no stream and state 4 later
     * creates a new file.
     */
    File pendingFile;

    /**
     * The three tasks are built once and reused on every pass.
     */
    private final Runnable scanTask = new ScanTask(this);
    /**
     * Any object can be queued; WriteTask writes each one with String.valueOf.
     */
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
    private final Runnable writeTask = new WriteTask(this);
    private final Runnable closeTask = new CloseTask(this);

    public final String fileNamePrefix;
    final String directory;
    public final String cacheDir;

    public EventFileWriter(final String fileNamePrefix, final String directory, final String cacheDir) {
        this.fileNamePrefix = fileNamePrefix;
        this.directory = directory;
        this.cacheDir = cacheDir;
        // Registering lets this writer receive StateEvents; onEventMainThread acts only on those
        // for which isFor(this) holds.
        bus().register(this);
    }

    private static BufferedWriter openStream(File newFile) {
        BufferedWriter stream = null;
        if (newFile != null) {
            try {
                // Opens in append mode, so an adopted leftover file keeps its earlier lines; a
                // null file or a failed open gives null.
                stream = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFile, true),
                        StandardCharsets.UTF_8));
            } catch (FileNotFoundException ignored) {
            }
        }
        return stream;
    }

    /**
     * Moves the finished file into the cacheDir directory, forgets it and its stream, then posts
     * event -101.
     */
    private void finishFile() {
        moveToCache(currentFile);
        currentFile = null;
        // The stream is dropped without closing because WriteTask (before state 6) or CloseTask
        // (before state 10) has already closed it.
        stream = null;
        post(new WriterEvent(this, -101));
    }

    public abstract File choosePendingFile(File[] pendingFiles);

    public final void moveToCache(final File file) {
        ProcessInfo.warnIfMainThread();
        // The file keeps its name in cacheDir.
        file.renameTo(new File(cacheDir, file.getName()));
    }

    public abstract boolean isFull(long fileSize);

    /**
     * Closes and moves the current file directly, outside the state machine, and leaves
     * currentFile and stream set.
     */
    public final void closeAndMove() {
        ProcessInfo.warnIfMainThread();
        if (stream != null) {
            com.ucweb.union.ads.AdsContext.closeQuietly(stream);
        }
        if (currentFile != null) {
            moveToCache(currentFile);
        }
    }

    // 按状态逐步推进，直到交给后台任务执行或回到空闲状态
    public void onEventMainThread(StateEvent evt) {
        // State machine. State 1 resets and goes to 2. State 2 starts the scan in the background
        // and stops the loop. State 3 adopts pendingFile as the current file, opens it for
        // appending and posts -100. The loop ends once a background task is scheduled (flags 1) or
        // the state returns to 0.
        if (evt.isFor(this)) {
            this.state = evt.state;
            int flags = evt.flags;
            do {
                int current = this.state;
                // Each pass resets state to 0, so a case that names no next state ends the loop.
                this.state = 0;
                switch (current) {
                    case 1:
                        scanning = true;
                        opened = false;
                        stream = null;
                        currentFile = null;
                        pendingFile = null;
                        this.state = 2;
                        flags = 0;
                        break;
                    case 2:
                        worker.execute(scanTask);
                        flags = 1;
                        break;
                    case 3:
                        scanning = false;
                        opened = true;
                        currentFile = pendingFile;
                        stream = openStream(pendingFile);
                        post(new WriterEvent(this, -100));
                        break;
                    case 4: {
                        busy = true;
                        if (stream == null) {
                            // The file name is prefix-pid-currentTimeMillis, for example
                            // "ev-1234-1700000000000".
                            currentFile = new File(this.directory,
                                    fileNamePrefix + "-" + ProcessInfo.pid() + "-" + System.currentTimeMillis());
                            // If the open fails, stream stays null and the next lines send the
                            // writer to state 7.
                            stream = openStream(currentFile);
                        }
                        int start;
                        if (stream != null && !queue.isEmpty()) {
                            start = 1;
                        } else {
                            start = 0;
                        }
                        // For example, two queued events and an open stream lead to state 5, which
                        // schedules writeTask; with no stream, state 7 runs with flags -1 and
                        // clears the queue.
                        this.state = start != 0 ? 5 : 7;
                        if (start != 0) {
                            flags = 0;
                            break;
                        }
                        flags = -1;
                        break;
                    }
                    case 5:
                        // Flags 1 ends the loop; WriteTask posts state 6 or 7 to resume it.
                        worker.execute(writeTask);
                        flags = 1;
                        break;
                    case 6:
                        finishFile();
                        this.state = 7;
                        // Flags 2 lets queued events restart at state 4 in a new file, but no -102
                        // is posted.
                        flags = 2;
                        break;
                    case 7:
                        busy = false;
                        // With flags 0 or 2, queued events restart writing at state 4. A set
                        // finishing flag leads to finishing at state 8. Otherwise -102 is posted
                        // only for flags 0. Any other flag drops the queue.
                        switch (flags) {
                            case 0:
                            case 2:
                                if (!queue.isEmpty()) {
                                    this.state = 4;
                                    // continue jumps to the loop condition, so a state set here
                                    // keeps the loop going, while state 0 ends it.
                                    continue;
                                }
                                if (finishing) {
                                    this.state = 8;
                                    flags = 0;
                                    continue;
                                }
                                if (flags == 0) {
                                    post(new WriterEvent(this, -102));
                                }
                                continue;
                            default:
                                // Reached with flags -1 after a failed open or write: the queued
                                // events are dropped and the loop ends.
                                queue.clear();
                                continue;
                        }
                    case 8: {
                        busy = true;
                        // Set here too, so a finish started directly at state 8 is marked.
                        finishing = true;
                        int finish;
                        if (currentFile != null) {
                            finish = 1;
                        } else {
                            finish = 0;
                        }
                        // There is only a file to finish when currentFile is set. Otherwise state
                        // 10 runs with flags -1 and skips finishFile().
                        this.state = finish != 0 ? 9 : 10;
                        if (finish != 0) {
                            flags = 0;
                            break;
                        }
                        flags = -1;
                        break;
                    }
                    case 9:
                        // CloseTask closes the stream on the worker and posts state 10 with flags
                        // 0, so finishFile then runs.
                        worker.execute(closeTask);
                        flags = 1;
                        break;
                    case 10:
                        busy = false;
                        finishing = false;
                        switch (flags) {
                            case 0:
                                finishFile();
                                break;
                            default:
                                break;
                        }
                        // Events queued during the finish start a new file at state 4.
                        if (!queue.isEmpty()) {
                            this.state = 4;
                        }
                        break;
                    default:
                        break;
                }
            } while (flags != 1 && this.state != 0);
            return;
        }
    }

}
