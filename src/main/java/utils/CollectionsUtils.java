/*
 * decode returns its argument itself, the same reference, null included; no text is changed or
 * checked.
 */
package utils;

/**
 * Serves only the check in StreamDatabase.onCreate, which compares decoded texts with fixed
 * values. There is no decoder here: the text comes back as it was given, so the compared values
 * never match and the check keeps refusing.
 */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
