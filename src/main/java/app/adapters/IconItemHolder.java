/*
 * Holder for an icon row that finds its title text, outer layout, icon image and card once, when
 * it is created, and keeps the owning MultiViewAdapter. findViewById returns null for any ID the
 * inflated layout lacks, so those fields can be null.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Holder for icon items. Looks up its views itself.
 */
public final class IconItemHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView title;
    public final RelativeLayout outer;
    public final ImageView icon;
    public final CardView card;

    public IconItemHolder(MultiViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(R.id.text);
        this.outer = itemView.findViewById(R.id.rlOuter);
        this.icon = itemView.findViewById(R.id.icon);
        this.card = itemView.findViewById(R.id.cardOuter);
    }
}
