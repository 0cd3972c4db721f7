/*
 * Holds the views of a screen whose root is a ConstraintLayout: title and subtitle texts, a check
 * box, an included app bar binding, a list, and content and ad layouts. It only stores what the
 * constructor is given; no lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final CheckBox checkBox;
    public final AppBarBinding includedPanel;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final RelativeLayout adsLayout;
    public final TextView subtitleText;

    public ItemOptionBinding(ConstraintLayout rootView, TextView titleText, CheckBox checkBox, AppBarBinding includedBinding, RecyclerView recyclerView, RelativeLayout contentLayout, RelativeLayout ads, TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        // The included binding is kept as includedPanel, a nested binding and not a view.
        this.includedPanel = includedBinding;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.adsLayout = ads;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
