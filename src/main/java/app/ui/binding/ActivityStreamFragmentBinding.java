/*
 * Holds the views of a screen whose only content is a fragment container, together with the index
 * of the layout variant that was bound.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the screen that hosts one stream fragment (activity_stream_fragment).
 */
public final class ActivityStreamFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The view a fragment is placed into; this binding only keeps the reference.
     */
    public final FragmentContainerView fragmentContainer;

    /** Which variant of the layout was bound; 0 is the only one. */
    public final int layoutIndex;

    public ActivityStreamFragmentBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer, int layoutIndex) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        // Stored as passed, with no range check.
        this.layoutIndex = layoutIndex;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
