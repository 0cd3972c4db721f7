/*
 * Holds a source load's state in public fields that other code reads and writes: helper and
 * callback are fixed, while the load, cache key and pending data change as the load goes on.
 */
package app.engine;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads a model's data from its source (Glide's SourceGenerator) as CompositeListener's data
 * callback reads it: the load in flight, the job's helper and callback, the key the data is
 * cached under, and the data waiting to be written to the cache.
 */
public final class SourceGenerator {
    public final DecodeHelper helper;
    public final FetcherCallback callback;
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    public volatile ModelLoader.LoadData loadData;
    public CacheKey originalKey;
    public Object dataToCache;

    public SourceGenerator(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
