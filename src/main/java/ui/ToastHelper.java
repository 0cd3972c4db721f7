/*
 * requireListener never returns normally: any entry, null included, ends in an
 * IllegalStateException whose message names it.
 */
package ui;

/**
 * Guard of the view-model closeable set: entries of that set have no dispatch of their own, so
 * meeting one is an error.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void requireListener(Object entry) {
        throw new IllegalStateException("Unexpected closeable registered: " + entry);
    }
}
