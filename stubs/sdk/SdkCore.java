// Stands in for the Facebook SDK's core: its logging behaviours and the executor that runs its background work.
package sdk;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkCore {
    public static final HashSet loggingBehaviors = new HashSet();
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }
}
