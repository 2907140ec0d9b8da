// Stands in for Glide's disk cache strategy under the name the app's build gave it: the data sources whose data it caches.
package engine;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class CacheStrategy {
    private final Set<Object> cacheableSources;

    public CacheStrategy(Object... cacheableSources) {
        this.cacheableSources = new HashSet<>(Arrays.asList(cacheableSources));
    }

    public boolean isDataCacheable(Object dataSource) {
        return this.cacheableSources.contains(dataSource);
    }
}
