/*
 * Makes a URL and its header map usable as a hash key, with equals and hashCode both built from
 * the two fields so equal keys hash alike.
 */
package app.encoding;

import java.util.Map;

/** A URL with its headers as a cache key (Glide's GlideUrl role): equal when both are equal. */
public final class CacheKey {
    public final String url;
    public final Map headers;

    public CacheKey(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object o) {
        // Both fields must be non-null: equals and hashCode call methods on them directly.
        return o instanceof CacheKey && url.equals(((CacheKey) o).url) && headers.equals(((CacheKey) o).headers);
    }

    @Override
    public int hashCode() {
        return url.hashCode() * 31 + headers.hashCode();
    }
}
