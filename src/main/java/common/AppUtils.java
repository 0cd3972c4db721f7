/*
 * Formats the current time of day for display on the player controls.
 */
package common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock of the IJK player's controls: the time of day shown when the controls come up.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The time now as "hh:mm a" (for example 09:41 PM) in the device's locale. */
    public static String getCurrentTime() {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; "hh"
        // gives a zero-padded 12-hour clock, and the AM/PM marker follows the default locale.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }
}
