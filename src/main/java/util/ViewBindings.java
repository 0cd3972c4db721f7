package util;

import android.util.Log;

/**
 * The debug log of the players' listeners: a message under the simple class name of the object
 * that writes it. The dashboard uses it too: its header's clock and date, the app language
 * applied to it again, and its error log.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void log(Object owner, String message) {
        Log.d(owner == null ? "Player" : owner.getClass().getSimpleName(), String.valueOf(message));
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
    public static void applyLanguage(android.content.Context context) {
        m4.y_2.i0(context);
    }

    /** Logs an error under the owner's class name. */
    public static void logError(Object owner, String message) {
        Log.e(owner == null ? "ViewBindings" : owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
