/*
 * Static forwarders that pass a view and a flag straight on to k_2 and return nothing; the private
 * constructor stops instances.
 */
package com.google.android.material.internal;

import android.view.View;

/**
 * The folder screen's view helpers: show and hide (as k_2.w0 and k_2.U).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void show(View view, boolean visible) {
        k_2.w0(view, visible);
    }

    public static void hide(View view, boolean gone) {
        k_2.U(view, gone);
    }
}
