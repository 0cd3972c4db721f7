/*
 * Builds and shows the add-to-playlist dialog for one stream, listing playlists from the
 * presenter's stream database. The two new-playlist views get a PlaylistDialogClickListener of
 * type 0 and type 1. The list gets a MultiViewAdapter whose rows add the stream through
 * PlaylistAdder. All three receive the same dialog, presenter, model and callbacks, so they act on
 * one stream and one dialog.
 */
package app.managers;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.StreamDataModel;

import app.adapters.MultiViewAdapter;
import app.callbacks.DialogCallback;
import app.callbacks.DismissCallback;
import app.database.StreamDatabase;
import app.epg.PlaylistAdder;
import app.epg.PlaylistDialogClickListener;
import app.media.CoroutineHolder;
import app.media.ExternalPlayerViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stream options of a category screen (StreamCategoryFragment2, a stream's long click through
 * StreamClickListener): the add-to-playlist dialog of one stream, run by the screen's playlist
 * presenter, the CoroutineHolder in its data-refresh role (stream database and toasts).
 */
public final class DialogManager {

    public final CoroutineHolder presenter;

    public DialogManager(CoroutineHolder presenter) {
        this.presenter = presenter;
    }

    /**
     * Lists the user's playlists of the stream's type (fragment_playlist_dialog); a playlist adds
     * the stream, "new playlist" opens the create dialog. The callback refreshes the screen behind
     * once a stream was added; the dismiss callback may be null.
     */
    public final void showStreamDialog(Context context, StreamDataModel model, DialogCallback callback, DismissCallback dismissCallback) {
        // A null context or model throws at once; the two callbacks are not checked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Dialog dialog = ExternalPlayerViewHolder.createTransparentDialog(context, R.layout.fragment_playlist_dialog);
        RecyclerView recyclerView = dialog.findViewById(R.id.playlistRecyclerView);
        TextView newPlaylist = dialog.findViewById(R.id.tvNewPlaylist);
        ImageView createPlaylist = dialog.findViewById(R.id.ivCreatePlaylist);
        // Each view lookup is null-checked, so a layout that lacks one of these ids still shows
        // the dialog, just without that part.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (newPlaylist != null) {
            newPlaylist.setOnClickListener(new PlaylistDialogClickListener(dialog, presenter, context, model, callback, dismissCallback, 0));
        }
        if (createPlaylist != null) {
            createPlaylist.setOnClickListener(new PlaylistDialogClickListener(dialog, presenter, context, model, callback, dismissCallback, 1));
        }
        // Needs presenter.streamDatabase to be a StreamDatabase, as in the holder's two-argument
        // role. In the single-argument role the field is null: the cast passes, but the query call
        // then throws NullPointerException.
        MultiViewAdapter adapter = new MultiViewAdapter(context,
                ((StreamDatabase) presenter.streamDatabase).queryCategories("playlist_category", model.getStreamType(), true),
                new PlaylistAdder(model, presenter, dialog, callback, dismissCallback));
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        dialog.show();
    }
}
