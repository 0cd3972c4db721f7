/*
 * Wraps a context with a theme and records the theme resource id it was given, so other code can
 * check which overlay a context carries.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context with its own theme (appcompat's ContextThemeWrapper) that keeps the theme resource it
 * was built with, so FileSizeFormatter.wrapMaterialTheme can tell whether a context already wears
 * an overlay.
 */
public final class ThemeContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }

    public ThemeContextWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
        // A context built from a Theme object has no resource id to record, so 0 marks that case.
        this.themeResId = 0;
    }
}
