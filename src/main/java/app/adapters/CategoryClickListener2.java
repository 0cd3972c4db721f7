/*
 * Forwards a clicked CategoryModel to the owning MultiViewAdapter's listener, which it casts to
 * PlaylistAdder, by calling addToPlaylist. Both type values take the same path. A null listener is
 * ignored, but a listener of another type throws ClassCastException when the click happens.
 */
package app.adapters;

import com.velbevel.devplayer.models.CategoryModel;

import app.epg.PlaylistAdder;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener2 implements android.view.View.OnClickListener {
    public final CategoryModel model;
    public final MultiViewAdapter owner;
    /**
     * Any value other than 0 takes the default branch, which behaves exactly like case 0.
     */
    public final int type;

    public CategoryClickListener2(MultiViewAdapter owner, CategoryModel model, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View it) {
        int type = this.type;
        CategoryModel categoryModel = model;
        MultiViewAdapter multiViewAdapter = owner;
        switch (type) {
            case 0:
                ha.j_2.v(multiViewAdapter, "this$0");
                ha.j_2.v(categoryModel, "$model");
                // The cast happens before the null check, so only a null listener is skipped
                // quietly.
                PlaylistAdder playlistAdder = (PlaylistAdder) multiViewAdapter.listener;
                if (playlistAdder != null) {
                    playlistAdder.addToPlaylist(categoryModel);
                    return;
                }
                return;
            default:
                ha.j_2.v(multiViewAdapter, "this$0");
                ha.j_2.v(categoryModel, "$model");
                PlaylistAdder otherPlaylistAdder = (PlaylistAdder) multiViewAdapter.listener;
                if (otherPlaylistAdder != null) {
                    otherPlaylistAdder.addToPlaylist(categoryModel);
                    return;
                }
                return;
        }
    }
}
