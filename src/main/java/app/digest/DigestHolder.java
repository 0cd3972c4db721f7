/*
 * Wraps one SHA-256 MessageDigest; a digest keeps state across update calls, so each holder serves
 * one hash at a time. Every Java platform must supply SHA-256.
 */
package app.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A pooled SHA-256 digest (Glide's SafeKeyGenerator.PoolableDigestContainer). */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
