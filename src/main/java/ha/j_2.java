package ha;

import java.util.ArrayList;

/**
 * Holds the movie category list that StreamCategoryLoader last built, for StreamCatViewModel to
 * reuse; cleared when a setting changes what the list holds.
 */
public final class j_2 {

    public static ArrayList c;

    private j_2() {
    }

    // The library members below are one-line calls into Kotlin's and Hilt's own checks.

    public static void v(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void u(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void V0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int D(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void A(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }
}
