/*
 * Looks up the title, time and description views of one EPG row for EpgAdapter and keeps a
 * reference back to that adapter; a view missing from the layout stays null, which the adapter
 * checks before use.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class EpgItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView descriptionView;
    public final TextView timeView;
    public final EpgAdapter adapter;

    public EpgItemViewHolder(EpgAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.tvTitle);
        timeView = itemView.findViewById(R.id.tvTime);
        descriptionView = itemView.findViewById(R.id.tvDescription);
    }
}
