// Stands in for the Facebook SDK's fetched app settings under their R8 name: i is the tracking feature flag.
package com.facebook.internal;

public class v_2 {
    public final boolean i;

    public v_2(boolean trackingEnabled) {
        this.i = trackingEnabled;
    }
}
