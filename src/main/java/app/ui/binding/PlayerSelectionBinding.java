/*
 * Holds the player chooser's views, stored as passed, with no lookups or aliases. getRoot returns
 * the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the player chooser (activity_player_selection): one spinner per content type.
 */
public final class PlayerSelectionBinding implements ViewBinding {
    public final View rootView;

    public final LinearLayout liveTvLayout;

    public final AppBarBinding appBar;

    public final LinearLayout xtreamOptions;

    public final RelativeLayout rootLayout;

    public final RelativeLayout playerContainer;

    public final Spinner catchupSpinner;

    public final Spinner liveSpinner;

    public final Spinner movieSpinner;

    public final Spinner seriesSpinner;

    /**
     * The four Spinners arrive in the order catch-up, live, movie, series. The two RelativeLayouts
     * come as rootLayout then playerContainer, and the two LinearLayouts also share a type. A call
     * with any of these out of order compiles and, for example, binds each spinner to the wrong
     * content type.
     */
    public PlayerSelectionBinding(View rootView, LinearLayout liveTvLayout, AppBarBinding appBar, LinearLayout xtreamOptions, RelativeLayout rootLayout, RelativeLayout playerContainer, Spinner catchupSpinner, Spinner liveSpinner, Spinner movieSpinner, Spinner seriesSpinner) {
        this.rootView = rootView;
        this.liveTvLayout = liveTvLayout;
        this.appBar = appBar;
        this.xtreamOptions = xtreamOptions;
        this.rootLayout = rootLayout;
        this.playerContainer = playerContainer;
        this.catchupSpinner = catchupSpinner;
        this.liveSpinner = liveSpinner;
        this.movieSpinner = movieSpinner;
        this.seriesSpinner = seriesSpinner;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
