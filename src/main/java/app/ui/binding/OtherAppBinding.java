/*
 * Holds the other-apps screen's views; the two ad containers can also be reached under layout
 * names. The constructor stores the passed views and sets the aliases from the same parameters,
 * and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the other-apps screen (activity_other_app): one install button per app.
 */
public final class OtherAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarBinding appBar;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final TextView personalDiaryButton;

    public final TextView videoPlayerButton;

    public final TextView cineplayButton;

    /** Same view as rlAds; hidden with rootLayout when no ads show. */
    public final RelativeLayout contentLayout;

    /** Same view as rlAds2. */
    public final RelativeLayout rootLayout;

    /**
     * The three TextView buttons share a type and are stored in the order given. Swapped arguments
     * still compile and bind the wrong button to each field.
     */
    public OtherAppBinding(ConstraintLayout rootView, AppBarBinding appBar, RelativeLayout rlAds, RelativeLayout rlAds2, TextView personalDiaryButton, TextView videoPlayerButton, TextView cineplayButton) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.personalDiaryButton = personalDiaryButton;
        this.videoPlayerButton = videoPlayerButton;
        this.cineplayButton = cineplayButton;
        this.contentLayout = rlAds;
        this.rootLayout = rlAds2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
