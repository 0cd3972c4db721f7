/*
 * A static helper that cannot be instantiated; null or empty text gives an empty string.
 */
package app.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a catch-up day key ("yyyy-MM-dd", as the catch-up screen groups programmes) into the
 * label shown in the day list, e.g. "Mon, 05 May 2025"; text that is no such day stays as it is.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String toDisplayText(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        try {
            SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Strict parsing refuses days such as 2025-02-30 instead of rolling them into March,
            // so such text is returned unchanged.
            keyFormat.setLenient(false);
            Date day = keyFormat.parse(text);
            if (day == null) {
                return text;
            }
            return new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(day);
        } catch (ParseException e) {
            return text;
        }
    }
}
