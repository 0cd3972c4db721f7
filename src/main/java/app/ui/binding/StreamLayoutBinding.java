/*
 * Holds the already-inflated views of a stream list screen: the app bar, the category search box
 * and category list, the stream list, the no-data and progress layouts, and rlAds and rlAds2. All
 * fields are final and set only by the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a stream list screen (stream_layout): categories at the side and streams.
 */
public final class StreamLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText etCategorySearch;

    public final SearchAppBarBinding appBar;

    public final NoDataLayoutBinding noData;

    public final ContainerBinding progress;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewCategories;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final LinearLayout sideCategories;

    /**
     * Stores each argument as given. appBar, noData and progress are bindings of included layouts
     * rather than plain views.
     */
    public StreamLayoutBinding(ConstraintLayout rootView, EditText etCategorySearch, SearchAppBarBinding appBar, NoDataLayoutBinding noData, ContainerBinding progress, RecyclerView recyclerView, RecyclerView recyclerViewCategories, RelativeLayout rlAds, RelativeLayout rlAds2, LinearLayout sideCategories) {
        this.rootView = rootView;
        this.etCategorySearch = etCategorySearch;
        this.appBar = appBar;
        this.noData = noData;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.recyclerViewCategories = recyclerViewCategories;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.sideCategories = sideCategories;
    }

    /**
     * Returns the root typed as ConstraintLayout, which the ViewBinding contract allows because it
     * narrows View.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
