package app.common;

import text.StringUtils;

/**
 * Joins the text of its parts in order, under the name the language screen uses.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object... parts) {
        return StringUtils.join(parts);
    }
}
