// Stands in for the Facebook SDK's core: the executor that runs its background work.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkCore {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Executor getExecutor() {
        return executor;
    }
}
