/*
 * Holds the title text and the outer LinearLayout of one list row; each is looked up once, when
 * the holder is created.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout outer;

    public TitleViewHolder(View view) {
        super(view);
        // The row layout must contain tvTitle as a TextView; a different view type fails the cast
        // when the holder is created.
        View titleView = view.findViewById(R.id.tvTitle);
        ha.j_2.u(titleView, "itemView.findViewById(R.id.tvTitle)");
        title = (TextView) titleView;
        View outerView = view.findViewById(R.id.ll_outer);
        ha.j_2.u(outerView, "itemView.findViewById(R.id.ll_outer)");
        // The ll_outer view must be a LinearLayout, or this cast throws ClassCastException.
        outer = (LinearLayout) outerView;
    }

}
