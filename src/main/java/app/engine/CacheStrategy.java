/*
 * Wraps a Glide DiskCacheStrategy and answers by asking it.
 */
package app.engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk cache strategy of a load (Glide's DiskCacheStrategy, which it asks). */
public final class CacheStrategy {
    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    /** Whether data fetched from that source is written to the disk cache as it is. */
    public boolean isDataCacheable(DataSource dataSource) {
        // The answer depends on the wrapped strategy; for example, Glide's DiskCacheStrategy.NONE
        // answers false for every source.
        return strategy.isDataCacheable(dataSource);
    }
}
