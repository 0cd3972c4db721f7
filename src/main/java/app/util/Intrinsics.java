package app.util;

import android.view.View;

import com.google.android.material.internal.AppUtils;

import kotlin.jvm.functions.Function1;

/**
 * View and network helpers that LogFragment calls under this name.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Whether the device has a connected network; true when that cannot be read. */
    public static boolean isNetworkAvailable() {
        return AppUtils.isNetworkAvailable(true);
    }

    /** Sets a click listener on view that hands the clicked view to action. */
    public static void setClickListener(View view, Function1 action) {
        view.setOnClickListener(clicked -> action.invoke(clicked));
    }
}
