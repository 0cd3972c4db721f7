/*
 * Holds one load's cache strategy, fixed at construction, for code that reads the request's
 * settings.
 */
package app.engine;

/** What a load job was asked for, as its generators read it: the disk cache strategy. */
public final class DecodeHelper {
    public final CacheStrategy cacheStrategy;

    public DecodeHelper(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
