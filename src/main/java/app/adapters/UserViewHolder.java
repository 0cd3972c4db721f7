/*
 * Looks up a user row's three views once, when the holder is built, and keeps the owning adapter,
 * so binding can fill them without searching again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Row of MultiViewAdapter's user list (kind 3, user_adapter_layout): name, the user name or URL
 * line, and the profile icon; a view missing from the layout leaves its field null.
 */
public final class UserViewHolder extends RecyclerView.ViewHolder {
    /**
     * The view type number of this row kind, the same 3 that MultiViewAdapter uses for its user
     * list.
     */
    public static final int viewType = 3;
    public final MultiViewAdapter adapter;
    public final TextView nameView;
    public final TextView detailView;
    public final ImageView iconView;

    public UserViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.detailView = (TextView) view.findViewById(R.id.tvUsername);
        this.iconView = (ImageView) view.findViewById(R.id.profileImage);
    }
}
