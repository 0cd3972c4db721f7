/*
 * Forwards directly to AndroidX ViewCompat.postOnAnimation; the fully qualified name avoids a
 * clash with view.ViewCompat in this package.
 */
package view;

import android.view.View;

/** Runs the task on the view's next animation frame. Read by app.sheet.SheetStateHolder, a copy of Material's sheet settling code that reached AndroidX core internals. */
public final class ViewCompatApi16 {
    private ViewCompatApi16() {
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        androidx.core.view.ViewCompat.postOnAnimation(view, runnable);
    }
}
