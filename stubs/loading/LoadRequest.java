// Stands in for Glide's load data under the name the app's build gave it: the key of the source and the fetcher that loads it.
package loading;

public final class LoadRequest {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public LoadRequest(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    /** Loads the data, and tells where it comes from. */
    public interface Fetcher {
        Object getDataSource();
    }
}
