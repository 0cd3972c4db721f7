/*
 * Finds a profile row's views once, when the holder is created, and keeps them with the owning
 * adapter, so binding can set the name and icon and style the card directly.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Row of MultiViewAdapter's profile list (kind 6, profile_fragment_adapter): the whole row
 * (outerView), its card, icon and name.
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final View outerView;
    public final View cardView;
    public final ImageView iconView;
    public final TextView titleView;

    public ProfileViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // This is the holder's root view, the same object that super stores as itemView.
        this.outerView = view;
        this.cardView = view.findViewById(R.id.cardOuter);
        this.iconView = (ImageView) view.findViewById(R.id.icon);
        this.titleView = (TextView) view.findViewById(R.id.text);
    }
}
