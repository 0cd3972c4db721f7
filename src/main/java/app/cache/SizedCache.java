/*
 * Exposes Glide's LruCache, with Object keys and values, through a public constructor that takes
 * the limit.
 */
package app.cache;

/** Glide's LruCache bounded by entry count, as ExternalPlayerViewHolder's digest cache. */
public class SizedCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    public SizedCache(long size) {
        super(size);
    }
}
