/*
 * Wraps a screen root and a second view group for ViewBinding, with kind choosing the type getRoot
 * casts the root to: 0 treats it as a ConstraintLayout and any other value as a LinearLayout.
 * fromView builds kind 1 with the same LinearLayout in both slots.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootSwitchBinding implements ViewBinding {

    public final int kind;
    public final ViewGroup firstView;
    public final ViewGroup secondView;

    /** Same view as firstView (the progress panel), as the screens name it. */
    public final ViewGroup layout;
    /**
     * Also the root passed first, so firstView and all three aliases are one object.
     */
    public final ViewGroup progressContainer;
    /** Same view again, as the catch-up screen names it. */
    public final ViewGroup panelLayout;

    public RootSwitchBinding(ViewGroup layoutRoot,
                              ViewGroup constraintLayout,
                              int kind) {
        this.kind = kind;
        this.firstView = layoutRoot;
        this.secondView = constraintLayout;
        this.layout = layoutRoot;
        this.progressContainer = layoutRoot;
        this.panelLayout = layoutRoot;
    }

    public static RootSwitchBinding fromView(View object) {
        LinearLayout layout = (LinearLayout) object;
        // Kind 1 matches the LinearLayout cast in getRoot; a view that is not a LinearLayout fails
        // the cast here with ClassCastException.
        return new RootSwitchBinding(layout, layout, 1);
    }

    @Override
    public View getRoot() {
        ViewGroup layoutProgress = firstView;
        int switchId = kind;
        switch (switchId) {
            case 0:
                // With kind 0 the root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return (ConstraintLayout) layoutProgress;
            default:
                return (LinearLayout) layoutProgress;
        }
    }
}
