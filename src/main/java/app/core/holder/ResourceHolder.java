package app.core.holder;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.G;
import androidx.fragment.app.L;
import androidx.fragment.app.Q_2;
import androidx.recyclerview.widget.G0_2;
import androidx.recyclerview.widget.d0_2;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import binding.ViewLookup;

import collection.KeyedMap;

import com.appx.core.R;
import com.appx.core.activity.DismissClickListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.FeaturedCourseAdapter;
import com.appx.core.adapter.OfflineCourseAdapter;
import com.appx.core.adapter.StudyAdapter;
import com.appx.core.adapter.StudyItemHolder;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.fragment.ClickHandler;
import com.appx.core.fragment.CoursesFragment;
import com.appx.core.fragment.RankAnalysisFragment;
import com.appx.core.model.CourseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestAnalysisModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.ContactUploadCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.facebook.internal.Utility;
import com.facebook.internal.v_2;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderPager;

import db.SqlQuery;

import download.DownloadRecord;

import engine.CacheStrategy;
import engine.SourceFetchGenerator;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponse;

import insets.InsetsListener;
import insets.ViewInsets;
import insets.WindowInsetsWrapper;

import keys.ClassTripleKey;

import like.LikeActionCallback;
import like.LikeController;
import like.LikeStatusRequest;
import like.StatusBatchCallback;

import loading.LoadRequest;

import logging.EventLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;
import rest.RestUtils;

import result.ResultRunnable;

import safety.CrashGuard;

import sdk.ApiRequest;
import sdk.RequestBatch;
import sdk.SdkCore;
import sdk.UserSettings;

import sheet.DialogDismissListener;
import sheet.SheetHost;

import tasks.TrackingTask;

import text.TextTransforms;

import tracking.TrackingHelper;
import tracking.TrackingManager;

import unzip.RetryClickListener;
import unzip.UnzipCallback;
import unzip.UnzipTask;

import webview.WebViewInfo;

/**
 * One class serves many unrelated roles; kind decides what first and second hold and which methods
 * below apply. A method meant for another role fails at its first cast or first use. Roles shown
 * here: 0 preference database, 3 gradient colours and stops, 6 fragment lifecycle listeners, 7
 * child range checks, 14 slider insets, 16 and 21 view bindings, 22 background unzip, 23 bottom
 * sheet, 24 WebView HTML dump, 25 decoder pool, and 8 to 11 plus any other kind for the
 * contact-upload choice.
 */
public final class ResourceHolder implements LikeActionCallback, DataFetcher.DataCallback,
        ContactUploadCallback, com.kevalpatel2106.rulerpicker.f_2, InsetsListener, HttpCallback {
    /** Selects the role of this instance; the meaning of {@code first} and {@code second} depends on it. */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are ordered kind, second, first, the reverse of the four-argument constructor;
     * passing them in the other order silently swaps the roles.
     */
    public ResourceHolder(int kind, Object secondValue, Object firstValue) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    public static String toHtml(WebViewInfo info, String html) {
        String unescaped = html.replace("\\u003C", "<").replace("\\n", "").replace("\\\"", "\"");
        // A null coordinate appears as the word null inside data-rect, because %d prints null for
        // a null argument.
        return String.format("<html id=\"%s\" data-rect=\"%d,%d,%d,%d\">%s</html>", info.id, info.left, info.top, info.right, info.bottom, TextTransforms.transform(1, 1, unescaped));
    }

    /**
     * Prints the trace on the calling thread and hands the report to the main thread, so this can
     * be called from a worker.
     */
    public static void showExtractError(Context context, IOException exception) {
        exception.printStackTrace();
        new Handler(Looper.getMainLooper()).post(new com.google.firebase.perf.metrics.b_2(13, context, exception));
    }

    /**
     * Kind 16 keeps the root layout in first and the text view in second. A missing text view
     * throws with the resource name of its id.
     */
    public static ResourceHolder inflateBinding(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.item_title, null, false);
        TextView textView = (TextView) ViewLookup.findChild(R.id.title_text, root);
        if (textView != null) {
            return new ResourceHolder(16, (RelativeLayout) root, textView, false);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_text)));
    }

    /**
     * Creates targetDir if needed and returns false when that fails. Free space must exceed twice
     * the archive size: a 300 MB archive needs more than 600 MB free, and exactly 600 MB is
     * refused.
     */
    public static boolean hasEnoughSpace(File file, File targetDir) {
        if (targetDir.exists() || targetDir.mkdirs()) {
            StatFs statFs = new StatFs(targetDir.getPath());
            if (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() > file.length() * 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivers the unzip result on the main thread whatever thread calls this.
     */
    public static void postResult(UnzipCallback callback, boolean success, DownloadRecord record) {
        new Handler(Looper.getMainLooper()).post(new ResultRunnable(callback, success, record));
    }

    /**
     * Problems with a single entry, such as a directory that cannot be created or too little
     * space, are reported through showExtractError and that entry is skipped. Only stream and path
     * errors escape as IOException.
     */
    public static void unzipFile(File file, File targetDir, Context context) throws IOException {
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            throw new IOException("Failed to create target directory");
        }
        long length = file.length();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availableMemory = memoryInfo.availMem;
        long maxMemory = Runtime.getRuntime().maxMemory();
        // Buffer size shrinks when the heap or the free system memory is small
        int bufferSize = 65536;
        // Example: a heap limit under 128 MiB always gives 16 KiB. Otherwise an archive of at most
        // 100 MiB gets 32 KiB below 50 MiB of free system memory, 48 KiB below 200 MiB, else 64
        // KiB; larger archives always get 64 KiB.
        if (maxMemory < 134217728) {
            bufferSize = 16384;
        } else if (length <= 104857600) {
            if (availableMemory < 52428800) {
                bufferSize = 32768;
            } else if (availableMemory < 209715200) {
                bufferSize = 49152;
            }
        }
        byte[] buffer = new byte[bufferSize];
        // The trailing separator makes the prefix test match whole path segments: with root
        // /data/out, an entry resolving to /data/out2/x would otherwise pass.
        String targetRoot = targetDir.getCanonicalPath() + File.separator;
        try (FileInputStream fileInputStream = new FileInputStream(file);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream)) {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                File entryFile = new File(targetDir, nextEntry.getName());
                // Entries that resolve outside the target directory are skipped
                if (!entryFile.getCanonicalPath().startsWith(targetRoot)) {
                    zipInputStream.closeEntry();
                    continue;
                }
                // An existing non-empty file is left as is, so a rerun resumes an interrupted
                // extraction: a file is written under a .part name and only renamed once complete.
                // Empty files are rewritten, and so is any entry whose name contains m3u8.
                if (entryFile.exists() && entryFile.length() > 0 && !nextEntry.getName().contains("m3u8")) {
                    zipInputStream.closeEntry();
                } else if (nextEntry.isDirectory()) {
                    if (!entryFile.mkdirs()) {
                        showExtractError(context, new IOException("Failed to create directory: " + entryFile.getAbsolutePath()));
                        continue;
                    }
                    zipInputStream.closeEntry();
                } else {
                    File parentFile = entryFile.getParentFile();
                    if (parentFile == null || parentFile.exists() || parentFile.mkdirs()) {
                        StatFs statFs = new StatFs(targetDir.getPath());
                        // getSize() is -1 when the entry header records no size, and then this
                        // check always passes.
                        if (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() < nextEntry.getSize()) {
                            showExtractError(context, new IOException("Not enough space to extract: " + nextEntry.getName()));
                        } else {
                            File partFile = new File(entryFile.getPath() + ".part");
                            try (FileOutputStream fileOutputStream = new FileOutputStream(partFile)) {
                                while (true) {
                                    int read = zipInputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            }
                            if (!partFile.renameTo(entryFile)) {
                                showExtractError(context, new IOException("Failed to rename: " + partFile.getAbsolutePath()));
                            }
                            zipInputStream.closeEntry();
                        }
                    } else {
                        showExtractError(context, new IOException("Failed to create directory: " + parentFile.getAbsolutePath()));
                    }
                }
            }
        }
    }

    /**
     * Recycles and removes every pooled decoder. Each pass takes a permit through acquireDecoder;
     * that permit is not given back because the recycled decoder leaves the pool. The pool's
     * monitor is not held while waiting for a permit, as releaseDecoder needs it to return one.
     */
    public static void recycleAll(ResourceHolder resourceHolder) {
        while (!((ConcurrentHashMap) resourceHolder.second).isEmpty()) {
            BitmapRegionDecoder decoder = resourceHolder.acquireDecoder();
            decoder.recycle();
            ((ConcurrentHashMap) resourceHolder.second).remove(decoder);
        }
    }

    public static void releaseDecoder(ResourceHolder resourceHolder, BitmapRegionDecoder bitmapRegionDecoder) {
        synchronized (resourceHolder) {
            Iterator iterator = ((ConcurrentHashMap) resourceHolder.second).entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                if (bitmapRegionDecoder == entry.getKey()) {
                    // A decoder that is not in the pool, or is already marked free, returns
                    // without releasing, so a repeated release never adds a second permit for the
                    // same decoder.
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        return;
                    }
                    entry.setValue(Boolean.FALSE);
                    break;
                }
            }
        }
        ((Semaphore) resourceHolder.first).release();
    }

    public static boolean isPoolEmpty(ResourceHolder resourceHolder) {
        synchronized (resourceHolder) {
            return ((ConcurrentHashMap) resourceHolder.second).isEmpty();
        }
    }

    /**
     * missingId tracks the lookup in progress, so the exception names the first view that was not
     * found.
     */
    public static ResourceHolder bind(View view) {
        int missingId = R.id.slider_indicator;
        if (((CardSliderIndicator) ViewLookup.findChild(R.id.slider_indicator, view)) != null) {
            missingId = R.id.slider_pager;
            CardSliderViewPager cardSliderViewPager = (CardSliderViewPager) ViewLookup.findChild(R.id.slider_pager, view);
            if (cardSliderViewPager != null) {
                return new ResourceHolder(21, (RelativeLayout) view, cardSliderViewPager, false);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Ancestors first: the parent fragment's manager gets the event with onlyRecursive set, so
     * only its entries whose b flag is true see a child fragment's event. Then this manager's own
     * entries are notified.
     */
    public void dispatchViewCreated(androidx.fragment.app.y_2 fragment, View view, Bundle bundle, boolean onlyRecursive) {
        Q_2 fragmentManager = (Q_2) this.second;
        androidx.fragment.app.y_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.W().n.dispatchViewCreated(fragment, view, bundle, true);
        }
        // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // dispatch affect only later events.
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                holder.a.c(fragmentManager, fragment, view);
            }
        }
    }

    public void dispatchCreate(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchCreate(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    /**
     * Prints every recorded WebView that has HTML stored under its id. Any exception while
     * printing is swallowed and ends the dump, and both collections are emptied afterwards either
     * way.
     */
    public void dumpHtml(PrintWriter printWriter) {
        HashMap htmlById = (HashMap) this.second;
        HashSet infos = (HashSet) this.first;
        try {
            Iterator iterator = infos.iterator();
            while (iterator.hasNext()) {
                WebViewInfo info = (WebViewInfo) iterator.next();
                String html = (String) htmlById.get(info.id);
                if (html != null) {
                    printWriter.print("WebView HTML for ");
                    printWriter.print(info);
                    printWriter.println(":");
                    printWriter.println(toHtml(info, html));
                }
            }
        } catch (Exception ignored) {
        }
        infos.clear();
        htmlById.clear();
    }

    /**
     * Scans child indices from fromIndex towards toIndex, excluding toIndex, in whichever
     * direction that needs: from 5 to 0 checks 5, 4, 3, 2, 1. The first child passing
     * preferredFlags is returned at once; otherwise the last child passing acceptableFlags in scan
     * order, or null. A flag set of 0 turns that test off.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        d0_2 callback = (d0_2) this.first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int step = toIndex <= fromIndex ? -1 : 1;
        View acceptable = null;
        while (fromIndex != toIndex) {
            View child = callback.b.v(fromIndex);
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            G0_2 flags = (G0_2) this.second;
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            if (preferredFlags != 0) {
                flags.a = preferredFlags;
                if (flags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags;
                if (flags.a()) {
                    acceptable = child;
                }
            }
            fromIndex += step;
        }
        return acceptable;
    }

    /**
     * Returns null both when no row exists for the key and when its long_value is SQL NULL. Must
     * run off the main thread.
     */
    public Long getLongPreference(String key) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();
        Long value = null;
        Cursor cursor = database.query(query);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            // Cursor and query are released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public void insertPreference(Preference preference) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            ((PreferenceInserter) this.second).insert(preference);
            // Marked successful only after insert returns, so a throwing insert is rolled back by
            // endTransaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public boolean isViewVisible(View view) {
        d0_2 callback = (d0_2) this.first;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        G0_2 flags = (G0_2) this.second;
        flags.b = parentStart;
        flags.c = parentEnd;
        flags.d = childStart;
        flags.e = childEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * Queues the tracking task only when both the settings flag and the user's tracking setting
     * are on; absent settings count as off. Each SDK access is skipped for a class CrashGuard has
     * disabled, and any throwable goes to CrashGuard instead of propagating.
     */
    public void initTracking() {
        v_2 settings = (v_2) this.first;
        boolean settingEnabled = false;
        boolean featureEnabled = settings != null && settings.i;
        if (!CrashGuard.disabledClasses.contains(UserSettings.class)) {
            try {
                UserSettings.initialize();
                settingEnabled = UserSettings.trackingSetting.getValue();
            } catch (Throwable throwable) {
                CrashGuard.handleThrowable(throwable, UserSettings.class);
            }
        }
        if (featureEnabled && settingEnabled) {
            TrackingHelper helper = null;
            if (!CrashGuard.disabledClasses.contains(TrackingManager.class)) {
                try {
                    helper = TrackingManager.helper;
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(throwable, TrackingManager.class);
                }
            }
            String appId = (String) this.second;
            if (!CrashGuard.disabledClasses.contains(TrackingManager.class)) {
                try {
                    if (!TrackingManager.started) {
                        // The flag is set before queuing, so a later call that sees started as
                        // true queues nothing.
                        TrackingManager.started = Boolean.TRUE;
                        SdkCore.getExecutor().execute(new TrackingTask(appId, 1));
                    }
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(throwable, TrackingManager.class);
                }
            }
        }
    }

    /**
     * Entries are keyed by all three classes together, and the map's own monitor guards the write.
     */
    public void cacheEntry(Class dataClass, Class resourceClass, Class transcodeClass, List list) {
        synchronized (this.second) {
            ((KeyedMap) this.second).put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), list);
        }
    }

    public void showBottomSheet() {
        Context context = (Context) this.first;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.bottom_sheet, null, false);
        int missingId = R.id.sheet_button;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(R.id.sheet_button, root);
        if (materialButton != null) {
            missingId = R.id.sheet_card;
            MaterialCardView materialCardView = (MaterialCardView) ViewLookup.findChild(R.id.sheet_card, root);
            if (materialCardView != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                // The card's handler receives this holder and the dialog; the button only
                // dismisses the dialog.
                materialCardView.setOnClickListener(new ClickHandler(21, this, bottomSheetDialog));
                materialButton.setOnClickListener(new DialogDismissListener(bottomSheetDialog, 0));
                bottomSheetDialog.setContentView(coordinatorLayout);
                bottomSheetDialog.show();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public void unzipWithSpaceCheck(File file, File targetDir, UnzipCallback callback, DownloadRecord record, Context context) {
        // The toast and dialog need a thread with a Looper, normally the main thread.
        if (!hasEnoughSpace(file, targetDir)) {
            Toast.makeText(context, "No Enough space for downloading", Toast.LENGTH_SHORT).show();
            // Retry receives the same arguments as this call.
            new AlertDialog.Builder(context).setTitle("Not Enough Space").setMessage("You do not have enough space to unzip the file. Please free up some space and try again.").setPositiveButton("Retry", new RetryClickListener(this, file, targetDir, callback, record, context)).setNegativeButton("Cancel", new DismissClickListener(12)).show();
            return;
        }
        String absolutePath = file.getAbsolutePath();
        // At most one extraction per absolute path is queued; while the map holds a future for the
        // path, later calls return without doing anything. UnzipTask frees the path under the same
        // lock, so a quick task cannot free it before it is stored.
        synchronized (this.second) {
            if (((ConcurrentHashMap) this.second).get(absolutePath) != null) {
                return;
            }
            ((ConcurrentHashMap) this.second).put(absolutePath, ((ExecutorService) this.first).submit(new UnzipTask(this, file, targetDir, context, absolutePath, callback, record)));
        }
    }

    /**
     * Reports the failure only if this request is still the generator's current load; a result
     * from a superseded load is dropped.
     */
    @Override // DataFetcher.DataCallback
    public void onLoadFailed(Exception exception) {
        SourceFetchGenerator generator = (SourceFetchGenerator) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest current = generator.currentLoad;
        if (current != null && current == request) {
            generator.callback.onFetchFailed(generator.sourceKey, exception, request.fetcher, request.fetcher.getDataSource());
        }
    }

    /**
     * When the object id fails the check, an error broadcast with the description Invalid Object
     * Id is sent and no request is made.
     */
    @Override // LikeActionCallback
    public void onObjectReady() {
        LikeController controller = (LikeController) this.second;
        if (Utility.isNullOrEmpty(controller.objectId)) {
            Bundle bundle = new Bundle();
            bundle.putString("com.facebook.platform.status.ERROR_DESCRIPTION", "Invalid Object Id");
            LikeController.broadcastAction(controller, "com.facebook.sdk.LikeActionController.DID_ERROR", bundle);
            return;
        }
        RequestBatch batch = new RequestBatch();
        LikeStatusRequest statusRequest = new LikeStatusRequest(controller, controller.objectId, controller.objectType);
        batch.add(statusRequest.request);
        batch.addCallback(new StatusBatchCallback(this, statusRequest));
        ApiRequest.executeBatchAsync(batch);
    }

    /**
     * Runs on every ruler value change and rewrites the rank text from the test's rank predictor.
     */
    @Override // com.kevalpatel2106.rulerpicker.f_2
    public void c(int value) {
        RankAnalysisFragment fragment = (RankAnalysisFragment) this.second;
        fragment.binding.rankLayout.rankText.setText("Rank  " + fragment.predictRank(value, ((TestAnalysisModel) this.first).getRankPredictor()));
    }

    /**
     * Opens the chosen item and then triggers the contact upload. Kind 9 keeps the model in second
     * and the adapter in first, the reverse of the other kinds; any kind other than 8 to 11 is
     * handled as a test series.
     */
    @Override // ContactUploadCallback
    public void onAccepted() {
        switch (this.kind) {
            case 8:
                CourseModel courseModel = (CourseModel) this.first;
                CourseAdapter courseAdapter = (CourseAdapter) this.second;
                courseAdapter.openCourse(courseModel.getId(), courseModel.getCourseName(), courseModel.getCourseThumbnail());
                ((CoursesFragment) courseAdapter.listener).triggerContactUpload();
                return;
            case 9:
                CourseModel featuredCourse = (CourseModel) this.second;
                FeaturedCourseAdapter featuredAdapter = (FeaturedCourseAdapter) this.first;
                featuredAdapter.openCourse(featuredCourse.getId(), featuredCourse.getCourseName(), featuredCourse.getCourseThumbnail());
                featuredAdapter.listener.triggerContactUpload();
                return;
            case 10:
                OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) this.first;
                OfflineCourseAdapter offlineAdapter = (OfflineCourseAdapter) this.second;
                offlineAdapter.openCourse(offlineCourse.getId(), offlineCourse.getCourseName(), offlineCourse.getCourseThumbnail());
                offlineAdapter.listener.triggerContactUpload();
                return;
            case 11:
                StudyItemHolder studyHolder = (StudyItemHolder) this.second;
                StudyAdapter studyAdapter = studyHolder.adapter;
                StudyModel studyModel = (StudyModel) this.first;
                // A missing study image is passed as an empty string.
                StudyAdapter.openStudy(studyAdapter, studyModel.getId(), studyModel.getTitle(), studyModel.getImage() != null ? studyModel.getImage() : "");
                studyAdapter.listener.triggerContactUpload();
                return;
            default:
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.first;
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.second;
                testSeriesAdapter.openTestSeries(testSeriesModel.getId(), testSeriesModel.getTitle(), testSeriesModel.getLogo());
                testSeriesAdapter.listener.triggerContactUpload();
                return;
        }
    }

    /**
     * A parse error goes to onFailure and onResponse is never called. Exceptions from either
     * callback are printed rather than propagated, after throwIfFatal has had the chance to
     * rethrow. A throw from onResponse does not lead to onFailure.
     */
    @Override // HttpCallback
    public void onResponse(HttpCall call, HttpResponse rawResponse) {
        RestCallback callback = (RestCallback) this.first;
        RestCall restCall = (RestCall) this.second;
        RestResponse response;
        try {
            response = restCall.parseResponse(rawResponse);
        } catch (Throwable parseError) {
            RestUtils.throwIfFatal(parseError);
            try {
                callback.onFailure(restCall, parseError);
            } catch (Throwable callbackError) {
                RestUtils.throwIfFatal(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponse(restCall, response);
        } catch (Throwable callbackError) {
            RestUtils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Same staleness guard as the failure path. Non-null data whose source the cache strategy
     * accepts is stored and the callback is asked to reschedule; null or uncacheable data goes
     * straight to onFetchReady.
     */
    @Override // DataFetcher.DataCallback
    public void onDataReady(Object data) {
        SourceFetchGenerator generator = (SourceFetchGenerator) this.second;
        LoadRequest current = generator.currentLoad;
        LoadRequest request = (LoadRequest) this.first;
        if (current != null && current == request) {
            CacheStrategy cacheStrategy = generator.helper.cacheStrategy;
            if (data != null && cacheStrategy.isDataCacheable(request.fetcher.getDataSource())) {
                generator.cachedData = data;
                generator.callback.reschedule();
            } else {
                generator.callback.onFetchReady(request.sourceKey, data, request.fetcher, request.fetcher.getDataSource(), generator.sourceKey);
            }
        }
    }

    /**
     * Already consumed insets are returned untouched and no child sees them. Otherwise the same
     * insets go to every page and each side becomes the smallest value among the pager and its
     * children; for example, a top of 48 with children returning 48 and 0 gives 0.
     */
    @Override // InsetsListener
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = ViewInsets.applyInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect is reused across calls and fully overwritten here.
        Rect rect = (Rect) this.first;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        SliderPager sliderPager = (SliderPager) this.second;
        int childCount = sliderPager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            WindowInsetsWrapper childInsets = ViewInsets.dispatchInsets(sliderPager.getChildAt(index), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.replace(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override // HttpCallback
    public void onFailure(HttpCall call, IOException exception) {
        try {
            ((RestCallback) this.first).onFailure((RestCall) this.second, exception);
        } catch (Throwable callbackError) {
            RestUtils.throwIfFatal(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Records the event and opens the item without any contact upload; field roles per kind match
     * onAccepted.
     */
    @Override // ContactUploadCallback
    public void onDeclined() {
        switch (this.kind) {
            case 8:
                EventLog.record();
                CourseModel courseModel = (CourseModel) this.first;
                ((CourseAdapter) this.second).openCourse(courseModel.getId(), courseModel.getCourseName(), courseModel.getCourseThumbnail());
                return;
            case 9:
                EventLog.record();
                CourseModel featuredCourse = (CourseModel) this.second;
                ((FeaturedCourseAdapter) this.first).openCourse(featuredCourse.getId(), featuredCourse.getCourseName(), featuredCourse.getCourseThumbnail());
                return;
            case 10:
                EventLog.record();
                OfflineCenterCourseModel offlineCourse = (OfflineCenterCourseModel) this.first;
                ((OfflineCourseAdapter) this.second).openCourse(offlineCourse.getId(), offlineCourse.getCourseName(), offlineCourse.getCourseThumbnail());
                return;
            case 11:
                EventLog.record();
                StudyItemHolder studyHolder = (StudyItemHolder) this.second;
                StudyModel studyModel = (StudyModel) this.first;
                StudyAdapter.openStudy(studyHolder.adapter, studyModel.getId(), studyModel.getTitle(), studyModel.getImage() != null ? studyModel.getImage() : "");
                return;
            default:
                EventLog.record();
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.first;
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.second;
                testSeriesAdapter.openTestSeries(testSeriesModel.getId(), testSeriesModel.getTitle(), testSeriesModel.getLogo());
                return;
        }
    }

    /**
     * Takes one permit of the fair semaphore, blocking without interruption until one is
     * available, and only then marks the first free decoder as in use. Waiting happens outside the
     * monitor, so releaseDecoder can still enter it meanwhile. Returns null if a permit was
     * obtained but every entry is already marked in use.
     */
    public BitmapRegionDecoder acquireDecoder() {
        BitmapRegionDecoder bitmapRegionDecoder;
        ((Semaphore) this.first).acquireUninterruptibly();
        synchronized (this) {
            Iterator iterator = ((ConcurrentHashMap) this.second).entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return null;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!((Boolean) entry.getValue()).booleanValue()) {
                    entry.setValue(Boolean.TRUE);
                    bitmapRegionDecoder = (BitmapRegionDecoder) entry.getKey();
                    break;
                }
            }
        }
        return bitmapRegionDecoder;
    }

    public void dispatchActivityCreated(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchStart(boolean onlyRecursive) {
        Q_2 fragmentManager = (Q_2) this.second;
        FragmentActivity fragmentActivity = fragmentManager.v.b;
        androidx.fragment.app.y_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.W().n.dispatchStart(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchResume(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchResume(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchPause(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchPause(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchStop(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchStop(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchAttached(androidx.fragment.app.y_2 fragment, boolean onlyRecursive) {
        Q_2 fragmentManager = (Q_2) this.second;
        androidx.fragment.app.y_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.W().n.dispatchAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                holder.a.a(fragment);
            }
        }
    }

    public void dispatchDestroyView(boolean onlyRecursive) {
        Q_2 fragmentManager = (Q_2) this.second;
        FragmentActivity fragmentActivity = fragmentManager.v.b;
        androidx.fragment.app.y_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.W().n.dispatchDestroyView(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchDestroy(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchDestroy(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchDetached(androidx.fragment.app.y_2 fragment, boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                holder.a.b(fragment);
            }
        }
    }

    public void dispatchSaveState(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchSaveState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchLowMemory(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchLowMemory(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public void dispatchTrimMemory(boolean onlyRecursive) {
        androidx.fragment.app.y_2 parent = ((Q_2) this.second).x;
        if (parent != null) {
            parent.W().n.dispatchTrimMemory(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.first).iterator();
        while (iterator.hasNext()) {
            G holder = (G) iterator.next();
            if (!onlyRecursive || holder.b) {
                L callbacks = holder.a;
            }
        }
    }

    public ResourceHolder(int kind, Object firstValue, Object secondValue, boolean unused) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    public ResourceHolder(ViewGroup parent, View view, View otherView, int kind) {
        this.kind = kind;
        this.first = view;
        this.second = otherView;
    }

    public ResourceHolder(Context context, SheetHost host) {
        this.kind = 23;
        this.first = context;
        this.second = host;
    }

    public ResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.first = Executors.newCachedThreadPool();
                this.second = new ConcurrentHashMap();
                return;
            case 24:
                this.first = new HashSet();
                this.second = new HashMap();
                return;
            case 25:
                // Kind 25 starts with zero permits and fairness on, so acquireDecoder blocks until
                // permits are released and waiters are served in arrival order.
                this.first = new Semaphore(0, true);
                this.second = new ConcurrentHashMap();
                return;
            default:
                this.first = new AtomicReference();
                this.second = new KeyedMap(0);
                return;
        }
    }

    public ResourceHolder(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new PreferenceInserter(workDatabase, 1);
    }

    public ResourceHolder(Q_2 fragmentManager) {
        this.kind = 6;
        this.first = new CopyOnWriteArrayList();
        this.second = fragmentManager;
    }

    /**
     * The flag object is shared by findViewInRange and isViewVisible, which overwrite all its
     * fields on every check.
     */
    public ResourceHolder(d0_2 callback) {
        this.kind = 7;
        this.first = callback;
        G0_2 flags = new G0_2();
        flags.a = 0;
        this.second = flags;
    }

    /**
     * Colours and positions are paired by index. Positions must have at least as many entries as
     * colours, extra positions are ignored, and a null element fails on unboxing.
     */
    public ResourceHolder(ArrayList colors, ArrayList positions) {
        this.kind = 3;
        int size = colors.size();
        float[] positionArray = new float[size];
        this.first = new int[size];
        this.second = positionArray;
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = ((Integer) colors.get(index)).intValue();
            ((float[]) this.second)[index] = ((Float) positions.get(index)).floatValue();
        }
    }

    public ResourceHolder(int startColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    public ResourceHolder(int startColor, int centerColor, int endColor) {
        this.kind = 3;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    public ResourceHolder(SliderPager sliderPager) {
        this.kind = 14;
        this.second = sliderPager;
        this.first = new Rect();
    }
}
