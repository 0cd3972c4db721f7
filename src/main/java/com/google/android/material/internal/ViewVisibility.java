/*
 * Static pass-throughs to k_2 with the same signatures as ViewExtensions; nothing here changes the
 * view or the flag before passing them on.
 */
package com.google.android.material.internal;

import android.view.View;

/**
 * Shows and hides the player's views: show makes a view VISIBLE when its flag is true (GONE
 * otherwise), hide makes it GONE when its flag is true (VISIBLE otherwise), as k_2.w0 and k_2.U
 * do.
 */
public final class ViewVisibility {
    /**
     * Private, so the class serves only through its static methods.
     */
    private ViewVisibility() {
    }

    public static void show(View view, boolean visible) {
        k_2.w0(view, visible);
    }

    public static void hide(View view, boolean gone) {
        k_2.U(view, gone);
    }
}
