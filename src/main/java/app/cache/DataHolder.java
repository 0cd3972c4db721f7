/*
 * A mutable single-slot box that callers read and replace directly.
 */
package app.cache;

/**
 * Holds one cached value in memory; setting value to null drops the cache.
 */
public final class DataHolder {
    public Object value;
}
