/*
 * Combines a Glide Key with an int tag into one cache key, and its equality, hashing and disk
 * digest all depend on both parts.
 */
package app.cache.keys;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeyPair implements Key {

    public final int intTag;

    public final Key key;


    public IntKeyPair(int intTag, Key key) {
        this.intTag = intTag;
        this.key = key;
    }


    @Override
    public final void updateDiskCacheKey(MessageDigest diskDigest) {
        // The wrapped key's bytes go in first and the tag's four big-endian bytes follow, so the
        // same key with tags 1 and 2 yields different digests.
        this.key.updateDiskCacheKey(diskDigest);
        diskDigest.update(
            ByteBuffer.allocate(4).putInt(this.intTag).array()
        );
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return other instanceof IntKeyPair && this.intTag == ((IntKeyPair) other).intTag && this.key.equals(((IntKeyPair) other).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Util.hashCode(this.key, this.intTag);
    }
}
