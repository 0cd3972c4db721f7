/*
 * Combines a source key and a request signature into one Glide Key, so the same source fetched
 * under a different signature gets its own cache entry.
 */
package app.engine;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * The disk cache key of fetched source data (Glide's DataCacheKey): the source key and the
 * signature of the request.
 */
public final class CacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public CacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheKey) {
            CacheKey other = (CacheKey) o;
            // Both parts must match; equals and hashCode use the same two fields, which keeps them
            // consistent for map lookups.
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return sourceKey.hashCode() * 31 + signature.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: the digest is fed the source key and then the signature, so swapping them
        // would change the disk key of every cached entry.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
