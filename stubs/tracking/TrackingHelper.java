// Stands in for the Facebook SDK's tracking helper: tracking for one app id.
package tracking;

public final class TrackingHelper {
    public final String appId;

    public TrackingHelper(String appId) {
        this.appId = appId;
    }
}
