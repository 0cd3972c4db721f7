/*
 * Resolves theme colours, with a fallback to the app's colour resources. Both methods follow the
 * same steps: resolve the attribute on the context's theme, following references, and accept the
 * result only when its type is a plain colour int.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.velbevel.cineplay.R;

/**
 * Theme colours for the system bars, for the base activities.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The theme's window background colour (android:colorBackground); black when unset. */
    public static int backgroundColor(Context context) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references. An attribute that ends in a
        // colour state list or any other non-colour type fails the type range test.
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // Also reached when the theme does not define the attribute at all.
        return ContextCompat.getColor(context, R.color.colorBlack);
    }

    /** The theme's bar colour (colorPrimaryDark); the app's colorPrimaryDark when unset. */
    public static int barColor(Context context) {
        TypedValue value = new TypedValue();
        // Same steps as backgroundColor, applied to the app's colorPrimaryDark attribute, with the
        // matching colour resource as the fallback.
        if (context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }
}
