/*
 * Equal keys must write equal bytes, so that they map to one cache entry.
 */
package app.image;

import java.security.MessageDigest;

/** A disk cache key (Glide's Key): writes its identity into the digest. */
public interface Key {
    void updateDigest(MessageDigest digest);
}
