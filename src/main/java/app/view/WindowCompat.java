/*
 * Unwraps CompatInsets for core's ViewCompat and wraps each result again, so callers only ever see
 * CompatInsets.
 */
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** ViewCompat's inset calls for CompatInsets. */
public final class WindowCompat {
    private WindowCompat() {
    }

    /** The view's own handling of the insets. */
    public static CompatInsets onApplyWindowInsets(View view, CompatInsets insets) {
        // Both methods need a non-null insets, since impl is read from it.
        return new CompatInsets(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    /** Hands the insets to the view (and its listener or children) and returns what it left. */
    public static CompatInsets dispatchApplyWindowInsets(View view, CompatInsets insets) {
        return new CompatInsets(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
