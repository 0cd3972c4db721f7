/*
 * Turns a language code into that language's name, written in the language itself and capitalized.
 */
package app.util;

import java.util.Locale;

/**
 * Helper of the language screen: the display name of a language code.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The language's own name for a code such as "en" or "fr" (English, français). */
    public static String getLanguageName(String code) {
        Locale locale = new Locale(code == null ? "" : code);
        String name = locale.getDisplayLanguage(locale);
        if (name.length() == 0) {
            return code == null ? "" : code;
        }
        // Capitalizes with the language's own casing rules; for example, "fr" gives "français" and
        // then "Français".
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
