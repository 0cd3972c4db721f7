/*
 * Bridges a swipe refresh to a stream category fragment given as a plain object; kind is stored
 * but never read.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.streams.StreamCatFragment;
import app.ui.binding.CategoryFragmentBinding;

/**
 * Pull-to-refresh of a category list screen; kind 21 is the stream category screen, which hides
 * the pull indicator and loads its streams again (its own progress view shows the load).
 */
public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public SwipeRefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        StreamCatFragment fragment = (StreamCatFragment) target;
        // The binding is read from the fragment at refresh time. When it is null, only the reload
        // runs.
        CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        // The reload starts after the indicator is stopped, so the pull spinner does not stay up
        // during the load.
        fragment.loadStreams();
    }
}
