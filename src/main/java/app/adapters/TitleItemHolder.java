/*
 * Title row holder that keeps its EpisodeListAdapter and finds the tvTitle text and ll_outer
 * layout once, when it is created. findViewById returns null for an ID the layout lacks, so either
 * view field can be null.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

/**
 * Holds a title row (simple TextView).
 */
public final class TitleItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout outerLayout;
    public final EpisodeListAdapter adapter;
    public static final int defaultValue = 0;

    public TitleItemHolder(EpisodeListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(R.id.tvTitle);
        this.outerLayout = itemView.findViewById(R.id.ll_outer);
    }
}
