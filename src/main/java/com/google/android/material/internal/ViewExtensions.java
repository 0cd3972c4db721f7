package com.google.android.material.internal;

import android.content.Context;
import android.view.View;

import app.listeners.ActionCallback;

/**
 * The folder screen's view helpers: show and hide (as k_2.w0 and k_2.U) and the sort dialog of
 * k_2.t0, which hands the chosen order to the callback.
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

    public static void showSortDialog(Context context, int sortBy, ActionCallback callback) {
        k_2.t0(context, sortBy, callback);
    }
}
