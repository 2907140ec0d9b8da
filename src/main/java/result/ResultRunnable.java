package result;

import download.DownloadRecord;

import unzip.UnzipCallback;

/** Hands an unzip result to its callback; posted to the main thread. */
public final class ResultRunnable implements Runnable {
    private final UnzipCallback callback;
    private final boolean success;
    private final DownloadRecord record;

    public ResultRunnable(UnzipCallback callback, boolean success, DownloadRecord record) {
        this.callback = callback;
        this.success = success;
        this.record = record;
    }

    @Override
    public void run() {
        this.callback.onUnzipResult(this.success, this.record);
    }
}
