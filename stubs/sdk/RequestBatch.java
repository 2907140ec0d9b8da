// Stands in for the Facebook SDK's request batch: requests sent together and the callbacks run when they are done.
package sdk;

import java.util.ArrayList;
import java.util.List;

public final class RequestBatch {
    public final List<ApiRequest> requests = new ArrayList<>();
    public final List<Callback> callbacks = new ArrayList<>();

    public void add(ApiRequest request) {
        this.requests.add(request);
    }

    public void addCallback(Callback callback) {
        this.callbacks.add(callback);
    }

    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }
}
