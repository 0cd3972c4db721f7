/*
 * Holds the add-external-player screen's views and nested bindings, stored as passed. getRoot
 * returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the add-external-player screen (activity_select_external_player).
 */
public final class SelectExternalPlayerBinding implements ViewBinding {
    public final View rootView;

    public final LinearLayout addPlayerView;

    public final AppBarBinding appBar;

    /**
     * progress is a nested RootSwitchBinding, the same type the no-data panel uses for its
     * progress panel. It is not a ProgressBar.
     */
    public final RootSwitchBinding progress;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    /**
     * rlAds and rlAds2 are the last two arguments and share a type, so their order alone decides
     * which field each one fills.
     */
    public SelectExternalPlayerBinding(View rootView, LinearLayout addPlayerView, AppBarBinding appBar, RootSwitchBinding progress, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.addPlayerView = addPlayerView;
        this.appBar = appBar;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
