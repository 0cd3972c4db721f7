/*
 * Holds the title and icon views of one category row, found by id once when the holder is built,
 * and keeps the adapter that created the holder so row code can reach it.
 */
package app.channels;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.adapters.MultiViewAdapter;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final ImageView iconView;
    public final MultiViewAdapter adapter;

    public CategoryViewHolder(final MultiViewAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        iconView = (ImageView) itemView.findViewById(R.id.ivIcon);
    }
}
