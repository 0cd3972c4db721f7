package cache;

import android.util.Log;

import java.util.ArrayList;

/**
 * The cached series categories; StreamCatFragment drops them (sets null) when the series
 * categories changed, so the next load reads them again.
 */
public final class ViewBindings {
    public static ArrayList seriesCache;

    private ViewBindings() {
    }

    /** Logs an error of a category load under the owner's class name (StreamCatViewModel). */
    public static void reportError(Object owner, String message) {
        Log.e(owner == null ? "ViewBindings" : owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
