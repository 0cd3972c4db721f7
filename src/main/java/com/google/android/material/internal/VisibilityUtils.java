/*
 * A static view helper plus one shared mutable field. Nothing here reads cache, so its callers
 * decide its type and content.
 */
package com.google.android.material.internal;

import android.view.View;

/**
 * Shows or hides a view, and holds the cached recent-watch list that the settings drop (set to
 * null) when its visibility preference changes.
 */
public final class VisibilityUtils {
    /**
     * Public, static and untyped: readers must cast it, and any code can replace it or reset it.
     */
    public static Object cache;

    private VisibilityUtils() {
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
