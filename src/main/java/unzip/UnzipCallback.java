package unzip;

import download.DownloadRecord;

/** Receives the result of a background unzip, on the main thread. */
public interface UnzipCallback {
    void onUnzipResult(boolean success, DownloadRecord record);
}
