// Stand-in for Glide's package-private SourceGenerator as its data callback sees it: the load in
// progress, its key, the decode settings and the callback told when data is ready or failed.
package imagegen;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public class SourceGenerator {
    /** Stand-in for Glide's package-private DataFetcherGenerator.FetcherReadyCallback. */
    public interface Callback {
        void reschedule();

        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                                Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }

    /** Stand-in for Glide's package-private DecodeHelper: the decode's disk cache strategy. */
    public static class Helper {
        public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    }

    public final Helper helper = new Helper();
    public final Callback callback;
    public volatile ModelLoader.LoadData<?> loadData;
    public Key originalKey;
    public Object dataToCache;

    public SourceGenerator(Callback callback) {
        this.callback = callback;
    }
}
