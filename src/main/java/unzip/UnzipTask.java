package unzip;

import android.content.Context;

import app.core.holder.ResourceHolder;

import download.DownloadRecord;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * Extracts one archive on the holder's executor. A failure is shown to the user; either way the
 * archive's path is freed in the holder's map and the result is posted to the main thread.
 */
public final class UnzipTask implements Runnable {
    private final ResourceHolder holder;
    private final File file;
    private final File targetDir;
    private final Context context;
    private final String absolutePath;
    private final UnzipCallback callback;
    private final DownloadRecord record;

    public UnzipTask(ResourceHolder holder, File file, File targetDir, Context context, String absolutePath, UnzipCallback callback, DownloadRecord record) {
        this.holder = holder;
        this.file = file;
        this.targetDir = targetDir;
        this.context = context;
        this.absolutePath = absolutePath;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            ResourceHolder.unzipFile(this.file, this.targetDir, this.context);
            success = true;
        } catch (IOException exception) {
            ResourceHolder.showExtractError(this.context, exception);
        }
        // The holder queues under the same lock, so the path is freed only after it was stored.
        Map paths = (Map) this.holder.second;
        synchronized (paths) {
            paths.remove(this.absolutePath);
        }
        ResourceHolder.postResult(this.callback, success, this.record);
    }
}
