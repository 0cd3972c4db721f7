/*
 * Wraps a WindowInsetsCompat and reads every value from it on each call; the wrapper keeps no
 * values of its own.
 */
package app.view;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as CompatInsets' readers use them: impl is core's WindowInsetsCompat; the four
 * sides are its system window insets.
 */
public final class CompatInsets {
    public final WindowInsetsCompat impl;

    public CompatInsets(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    /**
     * Each side getter returns the system window inset in pixels for that edge, as core reports
     * it.
     */
    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /** The insets of the given type mask (WindowInsetsCompat.Type), for example 7 the system bars. */
    public Insets getInsets(int typeMask) {
        return impl.getInsets(typeMask);
    }
}
