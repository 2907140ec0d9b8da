// Stands in for the Facebook SDK's tracking manager: whether tracking has started, and for which app.
package tracking;

public final class TrackingManager {
    public static TrackingHelper helper;
    public static boolean started;
}
