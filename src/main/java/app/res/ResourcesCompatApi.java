/*
 * Static pass-through that loads a drawable for a theme by delegating to the androidx core helper,
 * which smooths over platform differences in theme-aware loading.
 */
package app.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** A drawable of the given theme (androidx.core's ResourcesCompat.getDrawable). */
public final class ResourcesCompatApi {

    private ResourcesCompatApi() {
    }

    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
