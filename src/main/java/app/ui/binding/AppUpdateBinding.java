/*
 * Holds the update screen's views, including the nested app bar and button-row bindings. The
 * constructor stores its arguments and then sets loadingView to the same ProgressBar as
 * progressBar, so hiding either hides the one bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the check-update screen (activity_app_update).
 */
public final class AppUpdateBinding implements ViewBinding {
    public final View rootView;

    public final AppBarBinding appBar;

    public final DialogButtonsBinding buttons;

    public final ProgressBar progressBar;

    /** Top and bottom ad holders (rlAds, rlAds2), hidden together by the screen. */
    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    public final TextView descriptionText;

    public final TextView titleText;

    /** Same view as progressBar, hidden when the update check ends. */
    public final ProgressBar loadingView;

    /**
     * descriptionText and titleText are both TextViews, and topLayout and bottomLayout are both
     * RelativeLayouts, so argument order alone decides which field gets which view.
     */
    public AppUpdateBinding(View rootView, AppBarBinding appBar, DialogButtonsBinding buttons, ProgressBar progressBar, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView descriptionText, TextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttons = buttons;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.loadingView = progressBar;
    }

    /**
     * Returns rootView unchanged, typed as a plain View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
