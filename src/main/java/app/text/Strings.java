package app.text;

/**
 * Joins the text of its parts in order ("null" for a null part), as Kotlin string templates do.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object... parts) {
        return text.StringUtils.join(parts);
    }
}
