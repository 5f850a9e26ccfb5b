/*
 * Tests the event file writer, the preference store and SDK start against temporary folders and a
 * Robolectric activity. Writer extends EventFileWriter with a fixed choice of pending file and a
 * settable fullness threshold, and it records the negative states addressed to itself. postState
 * posts a state, then polls the main looper until the expected notices arrive. The writer tests
 * follow one order: state 1 opens, state 4 writes queued events, and a full file or state 8 moves
 * the file into the cache folder. The last test starts the SDK as the main process and again as a
 * named subprocess, and compares registered handlers and started services.
 */
package com.ucweb.union.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.ucweb.union.ads.common.daemon.DaemonService;
import com.ucweb.union.ads.UnionSdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A writer as the SDK's subclasses make one: it keeps the pending file named "keep", and a file
     * is full from fullSize on.
     */
    public static class Writer extends EventFileWriter {
        /**
         * Negative states for this writer, in arrival order; filled on the main thread and
         * compared by postState.
         */
        final List<Integer> notices = new ArrayList<>();
        /**
         * At the default maximum no file ever counts as full; setting 0 makes a file count as full
         * after any write.
         */
        long fullSize = Long.MAX_VALUE;

        public Writer(File directory, File cache) {
            super("ev", directory.getPath(), cache.getPath());
        }

        @Override
        public File choosePendingFile(File[] pendingFiles) {
            for (File file : pendingFiles) {
                if (file.getName().equals("keep")) {
                    return file;
                }
            }
            return null;
        }

        @Override
        public boolean isFull(long fileSize) {
            return fileSize >= fullSize;
        }

        @Override
        public void onEventMainThread(com.ucweb.union.base.c.a.StateEvent evt) {
            // Only this writer's events with negative states are recorded; the super call still
            // runs for every event, so the writer's own handling goes on.
            if (evt.isFor(this) && evt.state < 0) {
                notices.add(evt.state);
            }
            super.onEventMainThread(evt);
        }

        /**
         * Posts the state, then checks the notices that follow once the background work is done.
         */
        void postState(int state, Integer... expected) throws InterruptedException {
            notices.clear();
            post(new WriterEvent(this, state));
            // Polls at most 500 times with a 10 ms sleep, about 5 seconds, draining the main
            // looper each time because notices arrive there after background work. With no
            // expected notices the loop never runs, so the check only shows that none has arrived
            // yet.
            for (int i = 0; i < 500 && notices.size() < expected.length; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(Arrays.asList(expected), notices);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void writerKeepsThePendingFileAppendsEventsAndMovesFullFiles() throws Exception {
        File directory = folder.newFolder("i");
        File cache = folder.newFolder("b");
        File keep = new File(directory, "keep");
        Files.write(keep.toPath(), "old\n".getBytes("UTF-8"));
        assertTrue(new File(directory, "other").createNewFile());
        Writer writer = new Writer(directory, cache);
        // Opening keeps the file named keep as current and moves the other pending file into the
        // cache folder.
        writer.postState(1, -100);
        assertEquals(keep, writer.currentFile);
        assertTrue(new File(cache, "other").exists());

        writer.queue.add("e1");
        writer.queue.add("e2");
        writer.postState(4, -102);
        assertEquals("old\ne1\ne2\n", read(keep));
        // An empty queue at state 4 sends no notice, so none is expected and the file stays as it
        // was.
        writer.postState(4);
        assertEquals("nothing queued, nothing written", "old\ne1\ne2\n", read(keep));

        // With fullSize 0 the file counts as full once e3 is written, so the whole file moves to
        // the cache folder under the same name and -101 is reported.
        writer.fullSize = 0;
        writer.queue.add("e3");
        writer.postState(4, -101);
        assertEquals("old\ne1\ne2\ne3\n", read(new File(cache, "keep")));
        assertFalse(keep.exists());
    }

    @Test
    public void finishingMovesTheOpenFile() throws Exception {
        File cache = folder.newFolder("b");
        // The folder i is never created, so opening finds no pending file; the first write then
        // creates a file named ev-, the process id and a further part.
        Writer writer = new Writer(new File(folder.getRoot(), "i"), cache);
        writer.postState(1, -100);
        assertNull(writer.currentFile);
        writer.queue.add("e1");
        writer.postState(4, -102);
        // The name is kept here because state 8 moves the file into the cache folder under the
        // same name.
        String name = writer.currentFile.getName();
        assertTrue(name.startsWith("ev-" + Process.myPid() + "-"));
        writer.postState(8, -101);
        assertEquals("e1\n", read(new File(cache, name)));
    }

    public static class Store extends PrefsStore {
        public Store() {
            super("union_store");
        }
    }

    @Test
    public void storeKeepsStringsAndLongsWithDefaults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSdk.start(activity);
        Store store = new Store();
        store.putString("name", "value");
        store.putLong("count", 5L);
        assertEquals("value", store.getString("name", "none"));
        assertEquals(5L, store.getLong("count"));
        assertEquals("none", store.getString("missing", "none"));
        // A missing long reads as 0, since getLong takes no default argument.
        assertEquals(0L, store.getLong("missing"));
        // The store writes through to the shared preferences named union_store, so the activity
        // reads the same value directly.
        assertEquals("value", activity.getSharedPreferences("union_store", 0).getString("name", null));
    }

    @Test
    public void sdkStartRegistersHandlersAndStartsTheDaemonOnlyInTheMainProcess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnionSdk.start(activity);
        Map<String, List<Object>> handlers =
                com.ucweb.union.base.f.Singletons.get(com.ucweb.union.ads.common.d.HandlerRegistry.class).handlers;
        assertTrue(handlers.get("PVBusinessUnion").contains(com.ucweb.union.ads.a.d.a.d.class));
        assertTrue(handlers.get("EVCoreProductMediation").contains(com.ucweb.union.ads.a.d.a.c.class));
        assertTrue(handlers.get("EVCoreBusinessMediation").contains(com.ucweb.union.ads.a.d.a.b.class));
        // getNextStartedService removes the first queued service, so the null check after the
        // second start sees only services started by that call.
        assertEquals(DaemonService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Reporting this pid under a name other than the package name makes the second start
        // behave as a non-main process: one more handler is registered and no service is started.
        shadowOf(manager).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo(activity.getPackageName() + ":other", Process.myPid(), null)));
        UnionSdk.start(activity);
        assertTrue(handlers.get("EVCoreBusinessMediation").contains(com.ucweb.union.ads.a.d.a.a.class));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }
}
