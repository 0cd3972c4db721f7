/*
 * Keeps the category list's empty state in step with its adapter: every change, insert or remove
 * notification reads the item count again and shows the no-data layout only when the count is
 * zero.
 */
package app.streams;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryFragmentBinding;

/**
 * Adapter observer of StreamCatFragment's category list: after every change of the list the
 * no-data view shows exactly when the adapter holds no row. Kind 0 is the only kind.
 */
public final class CategoriesDataObserver extends RecyclerView.AdapterDataObserver {
    public final StreamCatFragment owner;
    public final int kind;

    public CategoriesDataObserver(StreamCatFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    private void update() {
        CategoryFragmentBinding binding = (CategoryFragmentBinding) this.owner.binding;
        // A notification may come while the binding or adapter is null; the update is then skipped
        // rather than throwing.
        if (binding == null || this.owner.adapter == null) {
            return;
        }
        boolean empty = this.owner.adapter.getItemCount() == 0;
        ((LinearLayout) binding.noDataBinding.layoutNoData).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Range-changed and moved notifications are not overridden, since neither can change the item
     * count.
     */
    @Override
    public final void onChanged() {
        update();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        update();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        update();
    }
}
