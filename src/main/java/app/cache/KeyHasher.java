/*
 * Static buffers that turn a digest into lowercase hex, two characters for each byte.
 */
package app.cache;

/** The shared hex buffer and digits of Glide's Util.sha256BytesToHex (32 bytes give 64 characters). */
public final class KeyHasher {
    private KeyHasher() {
    }

    public static final char[] hexChars = "0123456789abcdef".toCharArray();

    public static final char[] digestChars = new char[64];
}
