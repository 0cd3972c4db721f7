/*
 * Both methods fall back to a fixed tag when owner is null and pass the message through
 * String.valueOf, so a null message logs as the text null.
 */
package util;

import android.util.Log;

/**
 * The debug log of the players' listeners: a message under the simple class name of the object
 * that writes it. The dashboard uses its error log too.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void log(Object owner, String message) {
        Log.d(owner == null ? "Player" : owner.getClass().getSimpleName(), String.valueOf(message));
    }

    /** Logs an error under the owner's class name. */
    public static void logError(Object owner, String message) {
        Log.e(owner == null ? "ViewBindings" : owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
