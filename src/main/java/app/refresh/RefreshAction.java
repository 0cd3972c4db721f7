/*
 * SwipeRefreshLayout listener: on a pull it casts target to StreamCategoryFragment, stops the
 * swipe spinner at once and calls loadCategories.
 */
package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.streams.StreamCategoryFragment;
import app.ui.binding.CategoryFragmentBinding;

/**
 * Pull-to-refresh of the category screen (kind 23): hides the pull indicator and loads the
 * categories again, with the screen's own progress view showing the load.
 */
public final class RefreshAction implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // target must be a StreamCategoryFragment, or every refresh throws ClassCastException.
        StreamCategoryFragment fragment = (StreamCategoryFragment) target;
        CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
        if (binding != null) {
            // A null binding skips only the spinner reset; loadCategories still runs.
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        fragment.loadCategories();
    }
}
