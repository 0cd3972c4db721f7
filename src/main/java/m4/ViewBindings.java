/*
 * Stateless static helpers. Each call builds its own SimpleDateFormat, so no formatter is shared
 * between threads.
 */
package m4;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.prefs.AppPreferences;

/**
 * The guide's time helpers (EpgHelper): the panel's "yyyy-MM-dd HH:mm:ss" times (UTC) to ms, and
 * ms to the clock format that the user picked ("time_format", "hh:mm a" when unset).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** A provider time "yyyy-MM-dd HH:mm:ss" (UTC) in ms since the epoch; 0 when unreadable. */
    public static long parseTime(String time) {
        try {
            // Locale.US keeps digits and field names fixed whatever the device language is.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Pinning the zone to UTC means "1970-01-01 00:00:10" parses to 10000 in any device
            // zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(time);
            return date != null ? date.getTime() : 0L;
        } catch (Exception e) {
            // Covers both unreadable text and null input, since the parser rejects either with an
            // exception.
            return 0L;
        }
    }

    /** A provider time (ms) shifted by the EPG time shift, in the user's clock format. */
    public static String formatTime(long timeMs) {
        return formatExternalTime(timeMs + com.bumptech.glide.c_2.p0());
    }

    /** A guide time (ms since the epoch) in the user's clock format, in the device's zone. */
    public static String formatExternalTime(long timeMs) {
        String pattern = AppPreferences.getString("time_format", "hh:mm a");
        // An empty stored pattern falls back to the same default as an unset one.
        if (pattern == null || pattern.length() == 0) {
            pattern = "hh:mm a";
        }
        // No zone is set here, so the device's zone applies; with "hh:mm a", a time of 13:05
        // prints "01:05 PM".
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMs));
    }
}
