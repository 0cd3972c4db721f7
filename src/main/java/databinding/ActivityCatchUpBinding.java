/*
 * Keeps the catch-up screen's views twice: once through the ListScreenBinding constructor and once
 * in its own final fields, both pointing at the same objects.
 */
package databinding;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;
import app.ui.binding.SearchAppBarBinding;

/**
 * Views of the catch-up screen (activity_catch_up). CatchUpActivity reads the same binding as
 * ListScreenBinding (searchBar, includedBinding, includedPanel, recyclerView, adsLayout).
 */
public final class ActivityCatchUpBinding extends ListScreenBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final SearchAppBarBinding appBar;

    public final NoDataLayoutBinding noData;

    public final RootSwitchBinding includeProgressBar;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAds;

    /**
     * Passes the six views to the superclass in the order it receives them, and nothing is checked
     * for null. getRoot is not declared here, so the superclass must supply it for ViewBinding.
     */
    public ActivityCatchUpBinding(RelativeLayout rootView, SearchAppBarBinding appBar, NoDataLayoutBinding noData, RootSwitchBinding includeProgressBar, RecyclerView recyclerView, RelativeLayout rlAds) {
        super(rootView, appBar, noData, includeProgressBar, recyclerView, rlAds);
        this.rootView = rootView;
        this.appBar = appBar;
        this.noData = noData;
        this.includeProgressBar = includeProgressBar;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
    }
}
