/*
 * Delegates to Kotlin's toIntOrNull, which returns null instead of throwing on unparseable text.
 */
package strings;

/** Kotlin's String.toIntOrNull for Java callers: null when the text is not a decimal int. */
public final class Numbers {
    private Numbers() {
    }

    public static Integer toIntOrNull(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
