/*
 * Builds one string from any number of parts with a single StringBuilder.
 */
package text;

/**
 * Joins the text of its parts in order, as Kotlin string templates do ("null" for a null part).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Gives the same result as join; e.g. ("a", 1, null) gives "a1null".
     */
    public static String concat(Object... parts) {
        return join(parts);
    }
}
