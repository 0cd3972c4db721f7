package helpers;

/**
 * Joins the text of its parts in order ("null" for a null part); the parental-control database
 * builds its queries with it.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static String concat(Object... parts) {
        return text.StringUtils.join(parts);
    }
}
