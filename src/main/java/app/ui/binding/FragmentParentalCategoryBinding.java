/*
 * Holds the list, progress and no-data views of one parental-control category tab. The constructor
 * only stores them, and getRoot returns the RelativeLayout root.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one parental-control category tab (fragment_parental_category).
 */
public final class FragmentParentalCategoryBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final NoDataLayoutBinding noDataBinding;

    /**
     * progressBinding has the type RootSwitchBinding, the same binding type NoDataLayoutBinding
     * builds for its includeProgressBar panel.
     */
    public final RootSwitchBinding progressBinding;

    public final RecyclerView recyclerView;

    public FragmentParentalCategoryBinding(RelativeLayout rootView, NoDataLayoutBinding noDataBinding, RootSwitchBinding progressBinding, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDataBinding = noDataBinding;
        this.progressBinding = progressBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
