/*
 * Keeps the lock icon and title views of one parental-category row, plus the MultiViewAdapter that
 * created it. The adapter's kind 4 binding reads these fields to fill the row and to wire its
 * click listener.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class ParentalCategoryViewHolder extends RecyclerView.ViewHolder {

    public final MultiViewAdapter adapter;
    public final ImageView lockIcon;
    public final TextView titleView;
    public static final int VIEW_TYPE = 0;

    public ParentalCategoryViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);

        this.adapter = multiViewAdapter;
        this.lockIcon = view.findViewById(R.id.ivLock);
        this.titleView = view.findViewById(R.id.tvTitle);
        RelativeLayout relativeLayout = view.findViewById(R.id.rlOuter);
    }
}
