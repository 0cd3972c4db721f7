/*
 * Captures everything the toast needs at construction, so the worker only posts the runnable and
 * the toast is built and shown when run executes.
 */
package app.common;

import android.content.Context;

import app.database.ToastMaker;

/**
 * Shows a toast when run, for posting to the UI thread from a worker: the message, the context,
 * the duration in ms and the toast style.
 */
public final class ToastRunnable implements Runnable {
    public final String message;
    public final Context context;
    public final int duration;
    public final int style;

    public ToastRunnable(String message, Context context, int duration, int style) {
        this.message = message;
        this.context = context;
        this.duration = duration;
        this.style = style;
    }

    @Override
    public final void run() {
        // A null or empty message shows nothing, so callers may post without checking the text.
        if (message == null || message.length() == 0) {
            return;
        }
        ToastMaker.make(duration, style, context, message).show();
    }
}
