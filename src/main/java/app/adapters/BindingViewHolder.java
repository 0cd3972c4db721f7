/*
 * Wraps a card item binding as a RecyclerView holder, using the binding's root as the item view
 * and keeping the owning category adapter reachable.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final CategoryAdapter adapter;
    public final CardItemBinding binding;

    public BindingViewHolder(CategoryAdapter adapter, CardItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
