/*
 * Static delegates to Kotlin string functions; equals accepts null on either side.
 */
package strings;

import kotlin.text.StringsKt;

/** Kotlin's String comparisons (kotlin.text) for Java callers. */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix) {
        // Case-sensitive, because the last argument is ignoreCase and is always false here.
        return StringsKt.startsWith(s, prefix, false);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }
}
