/*
 * Passes straight to ContextCompat.getDrawable, which resolves against the context's current
 * theme; an unknown resource id throws Resources.NotFoundException.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** A drawable of the context's theme (androidx.core's ContextCompat). */
public final class ContextCompatHelper {

    private ContextCompatHelper() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
