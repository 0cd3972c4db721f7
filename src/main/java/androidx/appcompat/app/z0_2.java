/*
 * Immutable search result made of a timestamp, a byte position and a type code. b builds the found
 * case, and e is one shared instance for the no-timestamp case.
 */
package androidx.appcompat.app;

/**
 * The answer of a timestamp seeker (media3 BinarySearchSeeker.TimestampSearchResult under its R8
 * name): type -1 the target lies before this timestamp, -2 after it, 0 found at position; e is
 * the answer when no timestamp is in range.
 */
public final class z0_2 {
    public static final z0_2 e = new z0_2(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long bytePosition;
    public final int type;

    public z0_2(long timestamp, long bytePosition, int type) {
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
        this.type = type;
    }

    /** The target is at this byte position. */
    public static z0_2 b(long bytePosition) {
        // This uses the same timestamp value as e, so a found result is told apart by its type 0
        // and its byte position, not by its timestamp.
        return new z0_2(-9223372036854775807L, bytePosition, 0);
    }
}
