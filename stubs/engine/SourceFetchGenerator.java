// Stands in for Glide's source generator under the name the app's build gave it: the load under way, where its result goes and what it caches.
package engine;

import loading.LoadRequest;

public final class SourceFetchGenerator {
    public final Callback callback;
    public final Helper helper;
    public final Object sourceKey;
    public LoadRequest currentLoad;
    /** Data kept to be written to the cache on the rescheduled run. */
    public Object cachedData;

    public SourceFetchGenerator(Object sourceKey, CacheStrategy cacheStrategy, Callback callback) {
        this.sourceKey = sourceKey;
        this.helper = new Helper(cacheStrategy);
        this.callback = callback;
    }

    public interface Callback {
        void onFetchFailed(Object key, Exception exception, LoadRequest.Fetcher fetcher, Object dataSource);

        void reschedule();

        void onFetchReady(Object key, Object data, LoadRequest.Fetcher fetcher, Object dataSource, Object attemptedKey);
    }

    public static final class Helper {
        public final CacheStrategy cacheStrategy;

        Helper(CacheStrategy cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
        }
    }
}
