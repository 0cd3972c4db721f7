/*
 * Thin static wrappers that fix the inclusive flag of media3's binary searches, so callers pass
 * only the sorted times, the key and stayInBounds.
 */
package common;

import androidx.media3.common.util.Util;

import java.util.List;

/**
 * Binary searches over sorted event times (media3 Util). The boolean is stayInBounds: when
 * false, a key before the first or after the last time gives -1 or the length.
 */
public final class SearchUtils {
    public static final int sdkInt = Util.SDK_INT;

    private SearchUtils() {
    }

    /** Index of the first time strictly after key. */
    public static int ceilIndex(long[] times, long key, boolean stayInBounds) {
        // For times {10, 20, 30} and key 20 this gives 2; key 30 gives 3, or 2 when stayInBounds
        // is true.
        return Util.binarySearchCeil(times, key, false, stayInBounds);
    }

    /** Index of the last time at or before key, -1 when none. */
    public static int floorIndexOf(long[] times, long key, boolean stayInBounds) {
        // With the same times, key 25 gives 1; key 5 gives -1, or 0 when stayInBounds is true.
        return Util.binarySearchFloor(times, key, true, stayInBounds);
    }

    /** Index of the last Long time at or before key, -1 when none. */
    @SuppressWarnings("unchecked")
    public static int floorIndex(List times, long key, boolean stayInBounds) {
        return Util.binarySearchFloor((List<Long>) times, Long.valueOf(key), true, stayInBounds);
    }
}
