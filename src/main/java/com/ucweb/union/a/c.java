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

// 在 i 目录下把待处理事件写入文件，写完后把文件移动到 b_3 目录
public abstract class c extends a_2 {

    private static final SerialExecutor h = SerialExecutor.INSTANCE;

    public volatile boolean c;
    public volatile boolean d;
    public volatile boolean e_3;
    public volatile boolean f;

    /**
     * j is the file being written, and k is its open stream. Both are null when no file is open.
     */
    File j;
    BufferedWriter k;

    // 内部使用的状态值
    private int l;
    File m;

    private final Runnable n = new d(this);
    public final ConcurrentLinkedQueue g_2 = new ConcurrentLinkedQueue<>();
    private final Runnable o = new e(this);
    private final Runnable p = new f(this);

    public final String a_4;
    final String i;
    public final String b_3;

    public c(final String fileNamePrefix, final String directory, final String cacheDir) {
        this.a_4 = fileNamePrefix;
        this.i = directory;
        this.b_3 = cacheDir;
        a().register(this);
    }

    /**
     * Opens the file in append mode. Returns null for a null file or one that cannot be opened,
     * and callers treat a null stream as having no writer.
     */
    private static BufferedWriter b(File newFile) {
        BufferedWriter stream = null;
        if (newFile != null) {
            try {
                stream = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(newFile, true),
                        StandardCharsets.UTF_8));
            } catch (FileNotFoundException ignored) {
            }
        }
        return stream;
    }

    /**
     * Moves the finished file into the b_3 directory, forgets it and its stream, then posts event
     * -101.
     */
    private void c() {
        a(j);
        j = null;
        k = null;
        a(new b(this, -101));
    }

    public abstract File a(File[] pendingFiles);

    /**
     * If the rename fails, the file stays where it is and nothing else happens.
     */
    public final void a(final File pendingFile) {
        ProcessInfo.warnIfMainThread();
        pendingFile.renameTo(new File(b_3, pendingFile.getName()));
    }

    public abstract boolean a(long fileSize);

    /**
     * Closes any open stream before the file is moved, so the moved file holds everything written.
     */
    public final void b() {
        ProcessInfo.warnIfMainThread();
        if (k != null) {
            com.ucweb.union.ads.e.a(k);
        }
        if (j != null) {
            a(j);
        }
    }

    // 按状态逐步推进，直到交给后台任务执行或回到空闲状态
    public void onEventMainThread(StateEvent evt) {
        // State machine. State 1 resets and goes to 2. State 2 starts n in the background and
        // stops the loop. State 3 adopts m as the current file, opens it for appending and posts
        // -100. The loop ends once a background task is scheduled (flags 1) or the state returns
        // to 0.
        if (evt.isFor(this)) {
            this.l = evt.state;
            int flags = evt.flags;
            do {
                int current = this.l;
                this.l = 0;
                switch (current) {
                    case 1:
                        c = true;
                        d = false;
                        k = null;
                        j = null;
                        m = null;
                        this.l = 2;
                        flags = 0;
                        break;
                    case 2:
                        h.execute(n);
                        flags = 1;
                        break;
                    case 3:
                        c = false;
                        d = true;
                        j = m;
                        k = b(m);
                        a(new b(this, -100));
                        break;
                    case 4: {
                        e_3 = true;
                        if (k == null) {
                            // The file name is prefix-value-currentTimeMillis, for example
                            // "ev-x-1700000000000".
                            j = new File(this.i,
                                    a_4 + "-" + ProcessInfo.pid() + "-" + System.currentTimeMillis());
                            k = b(j);
                        }
                        int start;
                        if (k != null && !g_2.isEmpty()) {
                            start = 1;
                        } else {
                            start = 0;
                        }
                        // Writing goes on to state 5 only when there is a writer and queued
                        // events. Otherwise state 7 is entered with flags -1, which clears the
                        // queue.
                        this.l = start != 0 ? 5 : 7;
                        if (start != 0) {
                            flags = 0;
                            break;
                        }
                        flags = -1;
                        break;
                    }
                    case 5:
                        h.execute(o);
                        flags = 1;
                        break;
                    case 6:
                        c();
                        this.l = 7;
                        flags = 2;
                        break;
                    case 7:
                        e_3 = false;
                        // With flags 0 or 2, queued events restart writing at state 4. A set f
                        // leads to finishing at state 8. Otherwise -102 is posted only for flags
                        // 0. Any other flag drops the queue.
                        switch (flags) {
                            case 0:
                            case 2:
                                if (!g_2.isEmpty()) {
                                    this.l = 4;
                                    continue;
                                }
                                if (f) {
                                    this.l = 8;
                                    flags = 0;
                                    continue;
                                }
                                if (flags == 0) {
                                    a(new b(this, -102));
                                }
                                continue;
                            default:
                                g_2.clear();
                                continue;
                        }
                    case 8: {
                        e_3 = true;
                        f = true;
                        int finish;
                        if (j != null) {
                            finish = 1;
                        } else {
                            finish = 0;
                        }
                        // There is only a file to finish when j is set. Otherwise state 10 runs
                        // with flags -1 and skips c().
                        this.l = finish != 0 ? 9 : 10;
                        if (finish != 0) {
                            flags = 0;
                            break;
                        }
                        flags = -1;
                        break;
                    }
                    case 9:
                        h.execute(p);
                        flags = 1;
                        break;
                    case 10:
                        e_3 = false;
                        f = false;
                        switch (flags) {
                            case 0:
                                c();
                                break;
                            default:
                                break;
                        }
                        // Events queued during finishing start a new write cycle.
                        if (!g_2.isEmpty()) {
                            this.l = 4;
                        }
                        break;
                    default:
                        break;
                }
            } while (flags != 1 && this.l != 0);
            return;
        }
    }

}
