/*
 * Static helpers with no shared state: a toast shown through the app-wide context, and three steps
 * used to build strings and hashes.
 */
package toast;

import android.content.Context;

import app.database.ToastMaker;
import context.AppContext;

/**
 * Small helpers that R8 kept together: a toast on the app-wide context, and the string and hash
 * steps of Kotlin's string templates and data classes.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    /**
     * Shows message for duration ms in the given style (1 success, 2 information, 3 error) on the
     * app's context; nothing is shown while the application is not up.
     */
    public static void show(int duration, int style, String message) {
        Context context = AppContext.get();
        // Without an application context the call returns quietly instead of failing.
        if (context != null) {
            ToastMaker.make(duration, style, context, message).show();
        }
    }

    /** The text of first followed by the text of second ("null" for a null value). */
    public static String concat(Object first, Object second) {
        // Example: concat(null, 5) gives "null5".
        return String.valueOf(first) + second;
    }

    /** One step of a data class hash: (result + the value's hash, 0 for null) times factor. */
    public static int combineHash(Object value, int result, int factor) {
        // Example: combineHash("a", 0, 31) gives (0 + 97) * 31 = 3007.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Appends the last field and the closing text to a data class description. */
    public static String finishToString(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        // Returns the builder's whole text, not only the part appended here; the builder keeps its
        // contents.
        return builder.toString();
    }
}
