/*
 * Holds the views of one cast row, looked up once at creation so binding a row needs no further
 * findViewById calls, together with the adapter that created it.
 */
package app.tmdb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.adapters.MultiViewAdapter;

/**
 * Row of a TMDB cast member (layout item_tmdb_cast): name and poster, owned by MultiViewAdapter.
 */
public final class CastViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView nameView;
    public final ImageView imageView;

    public CastViewHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // findViewById returns null if the layout lacks tvName or ivPoster, and that failure only
        // shows up when a row is bound.
        this.nameView = itemView.findViewById(R.id.tvName);
        this.imageView = itemView.findViewById(R.id.ivPoster);
    }
}
