package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.velbevel.cineplay.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * Theme colours for the system bars, the TV check and the view-model scope, for the base
 * activities and the account screen.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isTvMode(Context context) {
        return c_2.f0(context);
    }

    /** The theme's window background colour (android:colorBackground); black when unset. */
    public static int backgroundColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, R.color.colorBlack);
    }

    /** The theme's bar colour (colorPrimaryDark); the app's colorPrimaryDark when unset. */
    public static int barColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
