/*
 * Small chainable view selector. selectView looks the id up in the activity first, falls back to
 * the root view, and stores the result in both selectedView and c. show and hide then change that
 * one view's visibility. A, J and y only delegate to selectView, show and hide. An id found in
 * neither place leaves selectedView null, so the show or hide that follows does nothing.
 */
package app.player.ui;

import android.app.Activity;
import android.view.View;

/**
 * Picks one view of the IJK player screen by id (from the screen, else from the video view)
 * and shows or hides it: selectView(R.id.progressBar).hide(). The IJK video view makes one in
 * setActivity and keeps it as playerControls.
 */
public final class ViewQuery {
    public final View root;
    public final Activity activity;
    /** The view the last selectView found, null when the id is not there. */
    public View selectedView;

    public ViewQuery(View root, Activity activity) {
        this.root = root;
        this.activity = activity;
    }

    public ViewQuery selectView(int id) {
        View view = activity != null ? activity.findViewById(id) : null;
        if (view == null && root != null) {
            view = root.findViewById(id);
        }
        selectedView = view;
        // c always mirrors selectedView, so code reading either field sees the same view.
        c = view;
        return this;
    }

    /** The view the last A (or selectView) found, under the name the gesture listener reads. */
    public View c;

    /** selectView under the name the gesture listener calls. */
    public ViewQuery A(int id) {
        return selectView(id);
    }

    /** show under the name the gesture listener calls. */
    public ViewQuery J() {
        return show();
    }

    /** hide under the name the gesture listener calls. */
    public ViewQuery y() {
        return hide();
    }

    public ViewQuery show() {
        if (selectedView != null) {
            selectedView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ViewQuery hide() {
        if (selectedView != null) {
            // GONE, not INVISIBLE: a hidden view also stops taking layout space.
            selectedView.setVisibility(View.GONE);
        }
        return this;
    }
}
