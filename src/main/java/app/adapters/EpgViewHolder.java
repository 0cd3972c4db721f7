/*
 * Holds the title, time and description views of one catch-up EPG row built by EpisodeListAdapter
 * in its type-0 mode, plus a link back to that adapter so row listeners can reach its fields.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class EpgViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    /**
     * Kept so the click and long-click listeners created in onBindViewHolder can read the
     * adapter's listener, streamId and context.
     */
    public final EpisodeListAdapter adapter;
    public final TextView title;
    public final TextView time;
    public final TextView description;

    public EpgViewHolder(EpisodeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Any of these lookups may return null; the bind code null-checks each view before using
        // it.
        title = (TextView) view.findViewById(R.id.tvTitle);
        time = (TextView) view.findViewById(R.id.tvTime);
        description = (TextView) view.findViewById(R.id.tvDescription);
    }

    /** The catch-up screen's holder behind this row's list (ViewClickListener case 1 reads it). */
    public final Object getListener() {
        // In type-0 mode this is the CatchUpActivityHolder passed to the adapter.
        return adapter.callback;
    }
}
