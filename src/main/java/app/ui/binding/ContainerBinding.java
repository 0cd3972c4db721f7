/*
 * Wraps one container view for the screens: container and layout always alias firstContainer, and
 * layoutIndex tells getRoot which layout class to cast that view to.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    public final int layoutIndex;
    public final ViewGroup firstContainer;
    public final ViewGroup secondContainer;

    /** Same view as firstContainer, as the screens name it. */
    public final ViewGroup container;
    public final ViewGroup layout;

    public ContainerBinding(ViewGroup firstView, ViewGroup secondView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.firstContainer = firstView;
        this.secondContainer = secondView;
        this.container = firstView;
        this.layout = firstView;
    }

    /**
     * Casts the root to LinearLayout, so a root of another type throws ClassCastException; the
     * same view fills both container slots, with index 1.
     */
    public static ContainerBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new ContainerBinding(linearLayout, linearLayout, 1);
    }

    @Override
    public final View getRoot() {
        int index = this.layoutIndex;
        ViewGroup view = this.firstContainer;
        // Index 0 casts to ConstraintLayout; any other index, including the 1 that bind sets,
        // casts to LinearLayout.
        switch (index) {
            case 0:
                return (ConstraintLayout) view;
            default:
                return (LinearLayout) view;
        }
    }
}
