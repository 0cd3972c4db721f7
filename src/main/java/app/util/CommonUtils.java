/*
 * Adapts a one-argument function to a view click listener.
 */
package app.util;

import android.view.View;

/**
 * Sets a click listener on a list row's view.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Sets a click handler written as a function of the clicked view (CategoryAdapter3's rows). */
    public static void setOnClick(View view, kotlin.jvm.functions.Function1 handler) {
        // The clicked view is passed on, and the function's return value is ignored.
        view.setOnClickListener(clicked -> handler.invoke(clicked));
    }
}
