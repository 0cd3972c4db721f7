/*
 * Thin static wrappers over OkHttp's internal helpers, adding a null check and reordered
 * arguments.
 */
package internal;

import java.io.Closeable;

/** OkHttp's header-text helpers (okhttp3.internal.Util) in the argument order callers use. */
public final class HttpUtils {
    private HttpUtils() {
    }

    /** First index of c in s from start before end, or end. */
    public static int delimiterOffset(String s, char c, int start, int end) {
        // For example, s "a;b", c ';', start 0, end 3 gives 1; with no ';' in that range it gives
        // 3.
        return okhttp3.internal.Util.delimiterOffset(s, c, start, end);
    }

    /** As delimiterOffset; bit 4 of mask means "end is the string's length" (Kotlin default). */
    public static int delimiterOffsetFrom(String s, char c, int start, int end, int mask) {
        // With mask 4 the end passed in is ignored, so ("a;b", ';', 2, 0, 4) searches up to length
        // 3 and returns 3.
        return delimiterOffset(s, c, start, (mask & 4) != 0 ? s.length() : end);
    }

    /** s from start to end with ASCII white space trimmed from both ends. */
    public static String trimSubstring(int start, int end, String s) {
        return okhttp3.internal.Util.trimSubstring(s, start, end);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            // A null closeable is skipped, and checked exceptions thrown by close are ignored.
            okhttp3.internal.Util.closeQuietly(closeable);
        }
    }
}
