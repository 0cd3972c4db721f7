/*
 * Finds the row's title view once, when the holder is created, and keeps the owning adapter beside
 * it.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Row of MultiViewAdapter's profile-picker list (kind 1, playlist_custom_view): the profile's name.
 */
public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView titleView;

    public PlaylistViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // This is null when the layout has no tvTitle; a view of another type makes the cast
        // throw.
        this.titleView = (TextView) view.findViewById(R.id.tvTitle);
    }
}
