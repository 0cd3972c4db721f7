/*
 * Looks up the label and check views of one selectable text row once, so binding can reuse them.
 */
package app.click;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.util.Util;

import com.velbevel.cineplay.R;

public final class TextCheckViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public final View checkBox;

    public TextCheckViewHolder(View view) {
        super(view);
        // Below API 26 the row is made focusable explicitly.
        if (Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.label = view.findViewById(R.id.exo_text);
        this.checkBox = view.findViewById(R.id.exo_check);
    }
}
