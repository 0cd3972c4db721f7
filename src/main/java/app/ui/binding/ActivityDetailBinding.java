/*
 * Holds the local media folder screen's views. Besides storing each argument, the constructor
 * derives emptyView from the no-data binding's root, so noData and emptyView lead to the same
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the local media folder screen (activity_detail): search app bar, list, loading and no-data
 * views.
 */
public final class ActivityDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppBarSearchBinding appBarSearch;

    public final NoDataLayoutBinding noData;

    public final ContainerBinding loadingLayout;

    public final RecyclerView recyclerView;

    public final RelativeLayout contentLayout;

    /** The no-data view itself, shown when the folder has no media. */
    public final View emptyView;

    /**
     * noData must not be null: its rootView is read here to fill emptyView, so a null argument
     * throws before the binding exists.
     */
    public ActivityDetailBinding(ConstraintLayout rootView, AppBarSearchBinding appBarSearch, NoDataLayoutBinding noData, ContainerBinding loadingLayout, RecyclerView recyclerView, RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.appBarSearch = appBarSearch;
        this.noData = noData;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyView = noData.rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
