/*
 * Keeps the owning adapter and the row binding, so bind code can read adapter state such as
 * showCount and selectedCategory and reach the row's views without lookups.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryItemBinding;

/**
 * Holder for categories in RecyclerView. Keeps an explicit binding reference.
 */
public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter2 adapter;
    public final CategoryItemBinding binding;

    public static final int unused = 0;

    public CategoryHolder(CategoryAdapter2 adapter, CategoryItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
