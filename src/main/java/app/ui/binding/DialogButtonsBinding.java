/*
 * Holds the negative and positive buttons of a button row whose root is a LinearLayout. bind looks
 * both up under the given root and builds the binding, and the screens then read the buttons
 * through either pair of field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding implements ViewBinding {
    public final int layoutIndex;
    public final LinearLayout rootLayout;
    public final View negativeButton;
    public final TextView positiveButton;

    /** Same views as negativeButton and positiveButton, as the screens name them. */
    public final View buttonNegative;
    public final TextView buttonPositive;

    public DialogButtonsBinding(LinearLayout rootView, View negativeView, TextView positiveView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootLayout = rootView;
        this.negativeButton = negativeView;
        this.positiveButton = positiveView;
        this.buttonNegative = negativeView;
        this.buttonPositive = positiveView;
    }

    /**
     * Lookups run negative first, then positive; viewId is set to each id before its lookup, so
     * the exception names the first one missing. Both found views are cast to Button and the root
     * to LinearLayout, and the layout index is always 0.
     */
    public static DialogButtonsBinding bind(View rootView) {
        int viewId = R.id.buttonNegative;
        Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonNegative);
        if (buttonNegative != null) {
            viewId = R.id.buttonPositive;
            Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, R.id.buttonPositive);
            if (buttonPositive != null) {
                return new DialogButtonsBinding((LinearLayout) rootView, buttonNegative, buttonPositive, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final View getRoot() {
        // Only one layout exists here, so every layoutIndex returns rootLayout.
        int index = this.layoutIndex;
        LinearLayout linearLayout = this.rootLayout;
        switch (index) {
            default:
                return linearLayout;
        }
    }
}
