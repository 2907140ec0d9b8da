// Stands in for the Facebook SDK's API request (not rebuilt, no server): a batch sends nothing and then runs its callbacks.
package sdk;

import android.os.Bundle;

public final class ApiRequest {
    public final String path;
    public final Bundle parameters;

    public ApiRequest(String path, Bundle parameters) {
        this.path = path;
        this.parameters = parameters;
    }

    /** Runs the batch on the SDK's executor, off the caller's thread. */
    public static void executeBatchAsync(RequestBatch batch) {
        SdkCore.getExecutor().execute(() -> {
            for (RequestBatch.Callback callback : batch.callbacks) {
                callback.onBatchCompleted(batch);
            }
        });
    }
}
