/*
 * Caches the two text views of a playlist row when the holder is built, so binding only sets their
 * text and click listeners.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Row of MultiViewAdapter's add-to-playlist list (kind 5, playlist_custom_view): the playlist's
 * title and its count view, which both pick the playlist.
 */
public final class PlaylistCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView actionView;

    public PlaylistCategoryViewHolder(View view) {
        super(view);
        // These casts throw at creation if tvTitle or tvCount is not a TextView; a missing id
        // gives null.
        this.titleView = (TextView) view.findViewById(R.id.tvTitle);
        this.actionView = (TextView) view.findViewById(R.id.tvCount);
    }
}
