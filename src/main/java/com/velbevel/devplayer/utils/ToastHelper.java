/*
 * Gives undelivered elements a last cleanup: anything Closeable is closed, and everything else is
 * left as it is.
 */
package com.velbevel.devplayer.utils;

import java.io.Closeable;

/**
 * Helpers for values that a coroutine channel could not deliver.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * An element dropped on the way holds nothing more to do, except a resource (a stream, a
     * cursor), which is closed here so that it is not leaked.
     */
    public static void handleUndelivered(Object element) {
        if (element instanceof Closeable) {
            try {
                ((Closeable) element).close();
            } catch (Exception e) {
                // A failing close is only printed, so no exception escapes to the caller.
                e.printStackTrace();
            }
        }
    }
}
