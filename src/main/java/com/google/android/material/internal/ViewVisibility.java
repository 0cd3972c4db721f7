package com.google.android.material.internal;

import android.view.View;

/**
 * Shows and hides the player's views: show and setVisible make a view VISIBLE when their flag is
 * true (GONE otherwise), hide and setGone make it GONE when their flag is true (VISIBLE
 * otherwise), as k_2.w0 and k_2.U do.
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void show(View view, boolean visible) {
        k_2.w0(view, visible);
    }

    public static void setVisible(View view, boolean visible) {
        k_2.w0(view, visible);
    }

    public static void hide(View view, boolean gone) {
        k_2.U(view, gone);
    }

    public static void setGone(View view, boolean gone) {
        k_2.U(view, gone);
    }
}
