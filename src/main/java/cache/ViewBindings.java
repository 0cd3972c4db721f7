/*
 * Static logging helper for failed category loads; the private constructor prevents instances.
 */
package cache;

import android.util.Log;

/** The error log of the category loads. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Logs an error of a category load under the owner's class name (StreamCatViewModel). */
    public static void reportError(Object owner, String message) {
        // The tag is the owner's simple class name, or ViewBindings for a null owner;
        // String.valueOf turns a null message into the word null.
        Log.e(owner == null ? "ViewBindings" : owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
