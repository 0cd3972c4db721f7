/*
 * Refreshes the screen behind a playlist dialog, using type to decide which screen the stored
 * target is and how to reload it.
 */
package app.actions;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.activities.DashboardActivity;

import app.callbacks.DialogCallback;
import app.callbacks.ResultCallback;
import app.streams.StreamCategoryFragment2;

/**
 * What the playlist dialogs refresh once a stream was added to a playlist or a playlist was
 * renamed: type 0 holds the dashboard, which is opened again; any other type holds the category
 * screen of the playlists, which reloads its list.
 */
public final class ActionCallback implements DialogCallback, ResultCallback {
    public final int type;
    public final Object target;

    public ActionCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Refreshes the screen behind the dialog. */
    public final void refresh() {
        // The cast matches type, so the constructor's pair must agree: type 0 needs a
        // DashboardActivity and any other type a StreamCategoryFragment2, or this throws
        // ClassCastException.
        if (type == 0) {
            c_2.C0((DashboardActivity) target);
        } else {
            ((StreamCategoryFragment2) target).refresh();
        }
    }
}
