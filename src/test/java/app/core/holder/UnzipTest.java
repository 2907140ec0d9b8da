package app.core.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import download.DownloadRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import unzip.UnzipCallback;

@RunWith(RobolectricTestRunner.class)
public class UnzipTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kind 22 is the unzip job; second maps an archive's absolute path to its queued future.
     */
    private final ResourceHolder holder = new ResourceHolder(22);
    private final DownloadRecord record = new DownloadRecord();
    private final List<Object> results = new ArrayList<>();
    private final UnzipCallback callback = (success, result) -> {
        // Results must arrive on the main thread.
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        results.add(success);
        results.add(result);
    };
    private Activity activity;
    private File target;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        target = new File(folder.getRoot(), "out");
        // Ample free space at the target, so the space check passes unless a test lowers it.
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
    }

    /**
     * entries alternate name and content; an odd count throws.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = folder.newFile(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int index = 0; index < entries.length; index += 2) {
                out.putNextEntry(new ZipEntry(entries[index]));
                out.write(entries[index + 1].getBytes());
            }
        }
        return file;
    }

    /** Starts the job as a caller does and waits for its result on the main thread. */
    private Future<?> unzip(File file) throws Exception {
        return await(() -> holder.unzipWithSpaceCheck(file, target, callback, record, activity), file);
    }

    private Future<?> await(Runnable start, File file) throws Exception {
        Map paths = (Map) holder.second;
        Future<?> future;
        // The future is read while this thread holds the map's lock, so a job that drops its path
        // under that lock cannot do so first.
        synchronized (paths) {
            start.run();
            future = (Future<?>) paths.get(file.getAbsolutePath());
        }
        // Null when no job was queued, as when space ran short.
        if (future != null) {
            future.get();
        }
        // Runs the callback posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return future;
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(target, name).toPath()));
    }

    @Test
    public void extractsNestedFilesOnAWorkerAndFreesThePath() throws Exception {
        File archive = zip("a.zip", "top.txt", "one", "dir/sub/deep.txt", "two");
        unzip(archive);
        assertEquals("one", read("top.txt"));
        assertEquals("two", read("dir/sub/deep.txt"));
        assertEquals(List.of(true, record), results);
        // The finished job freed its path, so the same archive extracts again and the callback
        // runs a second time.
        assertTrue(new File(target, "top.txt").delete());
        unzip(archive);
        assertEquals("one", read("top.txt"));
        assertEquals(4, results.size());
    }

    @Test
    public void aSecondCallForAQueuedPathDoesNothing() throws Exception {
        File archive = zip("a.zip", "top.txt", "one");
        Map paths = (Map) holder.second;
        await(() -> {
            holder.unzipWithSpaceCheck(archive, target, callback, record, activity);
            Object queued = paths.get(archive.getAbsolutePath());
            assertNotNull(queued);
            // A second call for a queued path keeps the same future and queues nothing, so the
            // callback runs only once.
            holder.unzipWithSpaceCheck(archive, target, callback, record, activity);
            assertSame(queued, paths.get(archive.getAbsolutePath()));
        }, archive);
        assertEquals(List.of(true, record), results);
    }

    @Test
    public void skipsEntriesOutsideTheTargetAndKeepsNonEmptyFiles() throws Exception {
        // ../escaped.txt points outside the target; kept.txt already has content, empty.txt exists
        // but is empty.
        File archive = zip("a.zip", "../escaped.txt", "bad", "kept.txt", "new", "empty.txt", "new");
        assertTrue(target.mkdirs());
        Files.write(new File(target, "kept.txt").toPath(), "old".getBytes());
        assertTrue(new File(target, "empty.txt").createNewFile());
        // Runs at once on this thread, with no space check.
        ResourceHolder.unzipFile(archive, target, activity);
        assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
        assertEquals("old", read("kept.txt"));
        assertEquals("new", read("empty.txt"));
    }

    @Test
    public void tooLittleSpaceShowsTheDialogWhoseRetryRunsTheSameCall() throws Exception {
        File archive = zip("a.zip", "top.txt", "one");
        // With no free blocks nothing is queued; a toast and a dialog appear instead.
        ShadowStatFs.registerStats(target, 1, 0, 0);
        assertNull(unzip(archive));
        assertEquals("No Enough space for downloading", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not Enough Space", shadowOf(dialog).getTitle().toString());
        ShadowStatFs.registerStats(target, 1000, 1000, 1000);
        // The positive button repeats the call with the same arguments.
        await(() -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(), archive);
        assertEquals("one", read("top.txt"));
        assertEquals(List.of(true, record), results);
        ShadowStatFs.registerStats(target, 1, 0, 0);
        unzip(archive);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses; the callback is never told.
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertEquals(2, results.size());
    }

    @Test
    public void anUnreadableArchiveIsReportedAndFails() throws Exception {
        File archive = zip("a.zip", "big.txt", "x".repeat(100000));
        byte[] whole = Files.readAllBytes(archive.toPath());
        // Truncating to 60 bytes leaves the archive unreadable.
        try (RandomAccessFile truncated = new RandomAccessFile(archive, "rw")) {
            truncated.setLength(60);
        }
        unzip(archive);
        String truncatedMessage = ShadowToast.getTextOfLatestToast();
        assertTrue(truncatedMessage != null && !truncatedMessage.isEmpty());
        File removed = new File(folder.getRoot(), "removed.zip");
        // A missing archive fails too, and its toast names the file.
        unzip(removed);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("removed.zip"));
        assertEquals(List.of(false, record, false, record), results);
        // Failed jobs also free their path, so the restored archive extracts.
        Files.write(archive.toPath(), whole);
        unzip(archive);
        assertEquals(100000, read("big.txt").length());
    }
}
