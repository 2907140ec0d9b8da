// Stands in for the Facebook SDK's background task under the name the app's build gave it: role 1 starts tracking for an app id.
package tasks;

import tracking.TrackingHelper;
import tracking.TrackingManager;

public final class TrackingTask implements Runnable {
    private final String appId;

    public TrackingTask(String appId, int role) {
        this.appId = appId;
    }

    @Override
    public void run() {
        TrackingManager.helper = new TrackingHelper(this.appId);
    }
}
