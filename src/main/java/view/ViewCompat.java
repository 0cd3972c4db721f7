/*
 * A single public static raw map, null until something assigns it; a WeakHashMap drops entries
 * whose key view is no longer referenced.
 */
package view;

import java.util.WeakHashMap;

/** The view property animators of AndroidX core's ViewCompat, by view. Read by app.sheet.SheetStateHolder, a copy of Material's sheet settling code that reached AndroidX core internals. */
public final class ViewCompat {
    public static WeakHashMap sViewPropertyAnimatorMap = null;

    private ViewCompat() {
    }
}
