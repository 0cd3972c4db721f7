/*
 * Looks up the row's three views once, when the holder is made, and attaches its click listener
 * there too, so a recycled holder bound to another row keeps the same views and listener.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * A row of the track settings list (CategoryAdapter mode 0): a label, its current choice and an
 * icon; a click runs TaggedClickListener selector 1, which opens the row's second-level list.
 */
public final class TrackOptionHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_ID = 0;

    public final TrackSelectorFragment selector;
    public final TextView label;
    public final TextView description;
    public final ImageView icon;

    public TrackOptionHolder(TrackSelectorFragment selector, View itemView) {
        super(itemView);
        this.selector = selector;
        // findViewById gives null when the row layout lacks an id, so each view field may be null.
        this.label = itemView.findViewById(R.id.exo_main_text);
        this.description = itemView.findViewById(R.id.exo_sub_text);
        this.icon = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new TaggedClickListener(1, this));
    }
}
