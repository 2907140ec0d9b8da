package app.core.holder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import collection.KeyedMap;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import keys.ClassTripleKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webview.WebViewInfo;

@RunWith(RobolectricTestRunner.class)
public class DataRolesTest {
    @Test
    public void preferenceStoreKeepsLongValuesByKeyOffTheMainThread() throws Exception {
        // false keeps Room's main-thread check on, so reads run on a worker and the last read on
        // the test thread must throw.
        WorkDatabase_Impl database = (WorkDatabase_Impl) WorkDatabase.create(RuntimeEnvironment.getApplication(), Runnable::run, false);
        ResourceHolder store = new ResourceHolder(database);
        Preference empty = new Preference("empty", 0L);
        // A stored row whose value is null reads back as null, the same as an unknown key.
        empty.mValue = null;
        List<Long> values = Executors.newSingleThreadExecutor().submit(() -> {
            store.insertPreference(new Preference("a", 1L));
            store.insertPreference(new Preference("b", 2L));
            store.insertPreference(empty);
            Long first = store.getLongPreference("a");
            // Inserting an existing key replaces its value: a reads 1 before this line and 3
            // after.
            store.insertPreference(new Preference("a", 3L));
            return Arrays.asList(first, store.getLongPreference("a"), store.getLongPreference("b"), store.getLongPreference("empty"), store.getLongPreference("unknown"));
        }).get();
        assertEquals(Arrays.asList(1L, 3L, 2L, null, null), values);
        assertThrows(IllegalStateException.class, () -> store.getLongPreference("a"));
    }

    @Test
    public void decoderPoolHandsOutEachFreeDecoderOnceAndRecyclesAll() throws Exception {
        // Kind 25 is the decoder pool: first counts free decoders as permits, second marks each
        // decoder as in use or free.
        ResourceHolder pool = new ResourceHolder(25);
        BitmapRegionDecoder first = newDecoder();
        BitmapRegionDecoder second = newDecoder();
        Map<BitmapRegionDecoder, Boolean> inUse = (Map) pool.second;
        inUse.put(first, false);
        inUse.put(second, false);
        Semaphore permits = (Semaphore) pool.first;
        permits.release(2);
        // Each free decoder is handed out exactly once, in no fixed order, so sets are compared.
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(Arrays.asList(pool.acquireDecoder(), pool.acquireDecoder())));
        ResourceHolder.releaseDecoder(pool, first);
        // Releasing a decoder that is already free adds no second permit.
        ResourceHolder.releaseDecoder(pool, first);
        assertEquals(1, permits.availablePermits());
        assertSame(first, pool.acquireDecoder());
        ResourceHolder.releaseDecoder(pool, first);
        assertFalse(ResourceHolder.isPoolEmpty(pool));
        // recycleAll needs every decoder back, so it blocks while second is still handed out.
        Future<?> recycling = Executors.newSingleThreadExecutor().submit(() -> ResourceHolder.recycleAll(pool));
        // The isDone check ends the wait if recycleAll returned without blocking.
        while (!permits.hasQueuedThreads() && !recycling.isDone()) {
            Thread.sleep(10);
        }
        // Returning second from another thread lets recycling finish; the timeouts turn a hang
        // into a failure.
        Executors.newSingleThreadExecutor().submit(() -> ResourceHolder.releaseDecoder(pool, second)).get(5, TimeUnit.SECONDS);
        recycling.get(5, TimeUnit.SECONDS);
        assertTrue(first.isRecycled() && second.isRecycled());
        assertTrue(ResourceHolder.isPoolEmpty(pool));
    }

    private static BitmapRegionDecoder newDecoder() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return BitmapRegionDecoder.newInstance(png.toByteArray(), 0, png.size(), false);
    }

    @Test
    public void gradientPairsColoursWithStops() {
        // Stops are evenly spaced from 0 to 1: two colours give 0 and 1, three give 0, 0.5 and 1.
        assertArrayEquals(new int[]{1, 2}, (int[]) new ResourceHolder(1, 2).first);
        assertArrayEquals(new float[]{0f, 1f}, (float[]) new ResourceHolder(1, 2).second, 0f);
        assertArrayEquals(new int[]{1, 2, 3}, (int[]) new ResourceHolder(1, 2, 3).first);
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, (float[]) new ResourceHolder(1, 2, 3).second, 0f);
        // Stops beyond the colour count are dropped: with two colours, 0.9 is cut.
        ResourceHolder listed = new ResourceHolder(new ArrayList<>(Arrays.asList(7, 8)), new ArrayList<>(Arrays.asList(0.2f, 0.6f, 0.9f)));
        assertArrayEquals(new int[]{7, 8}, (int[]) listed.first);
        assertArrayEquals(new float[]{0.2f, 0.6f}, (float[]) listed.second, 0f);
        assertThrows(NullPointerException.class, () -> new ResourceHolder(new ArrayList<>(Arrays.asList(7, null)), new ArrayList<>(Arrays.asList(0f, 1f))));
    }

    @Test
    public void loadPathCacheFindsAnEntryByTheSameThreeClassesInOrder() {
        // Kind 1 is the load path cache, keyed by three classes in order; reversing them gives
        // another key.
        ResourceHolder cache = new ResourceHolder(1);
        List<Object> paths = new ArrayList<>();
        cache.cacheEntry(String.class, Integer.class, Long.class, paths);
        KeyedMap map = (KeyedMap) cache.second;
        assertSame(paths, map.get(new ClassTripleKey(String.class, Integer.class, Long.class)));
        assertNull(map.get(new ClassTripleKey(Long.class, Integer.class, String.class)));
    }

    @Test
    public void htmlDumpPrintsWebViewsWithHtmlAndEmptiesBothCollections() {
        ResourceHolder dump = new ResourceHolder(24);
        WebViewInfo shown = new WebViewInfo("w1", 1, 2, 3, 4);
        HashSet<WebViewInfo> infos = (HashSet) dump.first;
        infos.add(shown);
        infos.add(new WebViewInfo("w2", 0, 0, 0, 0));
        HashMap<String, String> htmlById = (HashMap) dump.second;
        // The HTML is kept as a quoted JSON string; the dump unquotes it, restores the escaped <
        // and quotes, and drops the escaped newline.
        htmlById.put("w1", "\"\\u003Cp class=\\\"x\\\">hi\\n\\u003C/p>\"");
        StringWriter out = new StringWriter();
        dump.dumpHtml(new PrintWriter(out));
        assertEquals("WebView HTML for " + shown + ":\n<html id=\"w1\" data-rect=\"1,2,3,4\"><p class=\"x\">hi</p></html>\n", out.toString());
        assertTrue(infos.isEmpty() && htmlById.isEmpty());
    }
}
