/*
 * Holds the already-inflated views of the external players list so a screen reaches them by field
 * instead of by lookup. All fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the external players list (activity_show_external_player).
 */
public final class ShowExternalPlayerBinding implements ViewBinding {
    public final View rootView;

    public final AppBarBinding appBar;

    public final NoDataLayoutBinding noData;

    public final RootSwitchBinding progress;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    /**
     * Stores each argument unchanged. appBar, noData and progress are bindings of included
     * layouts, so their own views are reached through them.
     */
    public ShowExternalPlayerBinding(View rootView, AppBarBinding appBar, NoDataLayoutBinding noData, RootSwitchBinding progress, RecyclerView recyclerView, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noData = noData;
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
