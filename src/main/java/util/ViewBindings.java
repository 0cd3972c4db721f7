package util;

import android.content.Context;
import android.util.Log;

/**
 * Helpers of the dashboard and the player: the header's clock and date, the app language applied
 * to a screen again, and the log lines of errors and player states.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The dashboard header's clock: the time now in the "time_format" setting. */
    public static String getHeaderTitle() {
        return views.ViewBindings.getTitle();
    }

    /** The dashboard header's date line: today. */
    public static String getHeaderSubtitle() {
        return views.ViewBindings.getSubtitle();
    }

    /** Applies the language of the settings ("language") to the screen's resources again. */
    public static void applyLanguage(Context context) {
        m4.y_2.i0(context);
    }

    /** Logs an error under the owner's class name. */
    public static void logError(Object owner, String message) {
        Log.e(tag(owner), String.valueOf(message));
    }

    /** Logs a line (a player's state or error) under the owner's class name. */
    public static void log(Object owner, String message) {
        Log.d(tag(owner), String.valueOf(message));
    }

    private static String tag(Object owner) {
        return owner == null ? "ViewBindings" : owner.getClass().getSimpleName();
    }
}
