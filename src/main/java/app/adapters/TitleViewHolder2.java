/*
 * Looks up the title view of a heading row in a multi-view list and keeps a reference to the
 * owning adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class TitleViewHolder2 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TextView titleView;

    public final MultiViewAdapter adapter;
    public TitleViewHolder2(MultiViewAdapter controller, View view) {

        super(view);
        this.adapter = controller;
        View findViewById = view.findViewById(R.id.tvTitle);
        // The layout must supply a TextView with id tvTitle, or this cast throws
        // ClassCastException.
        titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ll_outer);
        // ll_outer must be a LinearLayout, or construction throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) findViewById2;
    }
}
