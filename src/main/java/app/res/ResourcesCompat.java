/*
 * Keeps one TypedValue slot per thread; no initial value is supplied, so each thread's slot is
 * null until a caller sets one.
 */
package app.res;

import android.util.TypedValue;

/** The per-thread scratch TypedValue of the drawable lookups. */
public final class ResourcesCompat {
    public static final ThreadLocal<TypedValue> TEMP_TYPED_VALUE = new ThreadLocal<>();

    private ResourcesCompat() {
    }
}
