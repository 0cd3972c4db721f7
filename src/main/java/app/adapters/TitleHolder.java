/*
 * Row holder that looks up its tvTitle text and ll_outer layout once, when it is created; either
 * field is null if the inflated layout lacks that ID.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout outerLayout;

    public TitleHolder(View itemView) {
        super(itemView);
        this.title = (TextView) itemView.findViewById(R.id.tvTitle);
        this.outerLayout = (LinearLayout) itemView.findViewById(R.id.ll_outer);
    }
}
