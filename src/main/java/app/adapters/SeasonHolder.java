/*
 * Holder for a season row that keeps the binding and the owning adapter. It restyles the title for
 * selection, taking colors from the adapter's context.
 */
package app.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.ui.binding.DialogButtonsBinding;

import com.velbevel.cineplay.R;

/**
 * Holder class for season view.
 */
public final class SeasonHolder extends RecyclerView.ViewHolder {
    public final DialogButtonsBinding binding;
    public final SeasonCategoryAdapter adapter;
    public static final int unused = 0;

    public SeasonHolder(SeasonCategoryAdapter adapter, DialogButtonsBinding binding) {
        // The root is the binding's rootLayout, which the season adapter builds from the inflated
        // row.
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }

    // Enlarges and accents the title while selected
    public final void highlight(boolean select) {
        // Selected rows get 20sp in colorAccent, others 18sp in colorWhite; setTextSize(float)
        // takes sp units.
        int colorRes;
        float textSize;
        if (select) {
            textSize = 20.0F;
            colorRes = R.color.colorAccent;
        } else {
            textSize = 18.0F;
            colorRes = R.color.colorWhite;
        }
        TextView title = (TextView) binding.positiveButton;
        title.setTextSize(textSize);
        title.setTextColor(ContextCompat.getColor(adapter.context, colorRes));
    }
}
