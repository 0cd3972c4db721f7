/*
 * Implements the swipe refresh callback for a fragment passed in as a plain object. kind is
 * stored, but onRefresh does not read it.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.folders.FoldersFragment;
import binding.FoldersBinding;

/**
 * Pull-to-refresh of the local media folder list (kind 26): the spinner is stopped, since the
 * screen shows its own progress view, and the folders are fetched again.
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
        FoldersFragment fragment = (FoldersFragment) this.target;
        // A null binding skips stopping the spinner, but the fetch still runs.
        if (fragment.binding != null) {
            ((FoldersBinding) fragment.binding).swipeRefreshLayout.setRefreshing(false);
        }
        fragment.fetchFolders();
    }
}
