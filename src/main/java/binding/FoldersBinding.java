/*
 * Holds the local media folders tab's already-inflated views: the app bar with search, a no-data
 * layout, a container, the folder list and a SwipeRefreshLayout. Fields are final and set once.
 */
package binding;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.NoDataLayoutBinding;

/**
 * Views of the local media folders tab (fragment_folders).
 */
public final class FoldersBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final AppBarSearchBinding appBar;

    public final NoDataLayoutBinding noDataLayout;

    public final ContainerBinding container;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores each argument as given. appBar, noDataLayout and container are bindings of included
     * layouts, reached through their own fields.
     */
    public FoldersBinding(RelativeLayout rootView, AppBarSearchBinding appBar, NoDataLayoutBinding noDataLayout, ContainerBinding container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.noDataLayout = noDataLayout;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Returns the root under its RelativeLayout type, narrowing View.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
