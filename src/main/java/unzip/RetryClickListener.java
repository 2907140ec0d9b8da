package unzip;

import android.content.Context;
import android.content.DialogInterface;

import app.core.holder.ResourceHolder;

import download.DownloadRecord;

import java.io.File;

/** The Retry button of the "Not Enough Space" dialog: runs the same unzip call again. */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    private final ResourceHolder holder;
    private final File file;
    private final File targetDir;
    private final UnzipCallback callback;
    private final DownloadRecord record;
    private final Context context;

    public RetryClickListener(ResourceHolder holder, File file, File targetDir, UnzipCallback callback, DownloadRecord record, Context context) {
        this.holder = holder;
        this.file = file;
        this.targetDir = targetDir;
        this.callback = callback;
        this.record = record;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.holder.unzipWithSpaceCheck(this.file, this.targetDir, this.callback, this.record, this.context);
    }
}
