/*
 * Applies Kotlin's default-argument mask before delegating to StringsKt.indexOf, so a set bit
 * overrides the value passed in.
 */
package app.ui;

import kotlin.text.StringsKt;

/**
 * Kotlin's indexOf with default arguments as ProfileViewHolder calls it: mask bit 2 means the
 * default start index 0, bit 4 the default ignoreCase false.
 */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        // For example, mask 6 with startIndex 5 and ignoreCase true searches from 0
        // case-sensitively; mask 0 uses both values as given.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
