/*
 * The static show uses the current AppActivity instance as its context. It returns silently when
 * there is no instance or the message is null or empty. showLongToast is the instance shortcut
 * with a fixed duration and style.
 */
package app.listeners;

import android.content.Context;

import com.velbevel.devplayer.activities.AppActivity;

import app.database.ToastMaker;

/**
 * Shows the app's styled toasts on the application context, and joins message parts.
 */
public final class ToastHelper {
    public final int kind;

    public ToastHelper(int kind) {
        this.kind = kind;
    }

    /** Shows message for duration ms in the given toast style; an empty message shows nothing. */
    public static void show(int duration, int style, String message) {
        Context context = AppActivity.instance;
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        ToastMaker.make(duration, style, context, message).show();
    }

    /** Shows message as a long (3.5 s) error-style toast. */
    public final void showLongToast(String message) {
        show(3500, 3, message);
    }

    /** Appends the parts to builder and returns the text. */
    public static String joinWith(StringBuilder builder, String first, String second) {
        // The builder is not cleared first, so its earlier text prefixes the result; e.g. a
        // builder holding a, with b and c, returns abc.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
