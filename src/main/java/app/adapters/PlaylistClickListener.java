/*
 * Forwards a click on a playlist row to the adapter's listener, which must be a
 * CategoryDialogCallback.
 */
package app.adapters;

import android.view.View;

import com.velbevel.devplayer.models.CategoryModel;

import app.dialogs.CategoryDialogCallback;

/**
 * Click on a row of MultiViewAdapter's add-to-playlist list (kind 5): the title (mode 0) and the
 * count view (mode 1) both hand the row's playlist to the adapter's CategoryDialogCallback.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final CategoryModel model;
    public final int mode;

    public PlaylistClickListener(MultiViewAdapter adapter, CategoryModel model, int mode) {
        this.adapter = adapter;
        this.model = model;
        this.mode = mode;
    }

    /**
     * The cast runs on every click, so an adapter whose listener is not a CategoryDialogCallback
     * throws ClassCastException here.
     */
    @Override
    public final void onClick(View view) {
        ((CategoryDialogCallback) this.adapter.listener).addToPlaylist(this.model);
    }
}
