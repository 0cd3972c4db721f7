/*
 * Thin static forwards to Kotlin's Intrinsics, whose not-null checks throw when the value is null.
 * It also holds a logout that clears the login flag before handing the activity to c_2.C0.
 */
package shared;

import android.app.Activity;

import app.prefs.AppPreferences;

/**
 * The menu callbacks' checks (one-line calls into Kotlin's Intrinsics) and the menu's logout:
 * the saved login is forgotten and the app starts again from the launcher, which then offers the
 * Welcome screen's ways to log in (com.bumptech.glide.c_2.C0).
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware equality: two nulls are equal, and otherwise the first value's equals
        // decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The menu's "Logout": "userLogin" off, then the launcher in a new task. */
    public static void logout(Activity activity) {
        // The flag is written first, so it is already false when c_2.C0 runs.
        AppPreferences.putBoolean("userLogin", false);
        com.bumptech.glide.c_2.C0(activity);
    }
}
