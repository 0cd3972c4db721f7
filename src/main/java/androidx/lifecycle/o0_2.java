/*
 * Lets DiffUtil match category rows between an old and a new list. A row is the same item when its
 * id matches, and unchanged when its name, count and locked flag match too.
 */
package androidx.lifecycle;

import androidx.recyclerview.widget.DiffUtil;

import com.velbevel.devplayer.models.CategoryModel;

/**
 * The item callback of the category list adapters (CategoryAdapter, CategoryAdapter3): two rows
 * are the same category when their ids match, and unchanged when name and count match too.
 */
public final class o0_2 extends DiffUtil.ItemCallback<CategoryModel> {
    @Override
    public boolean areItemsTheSame(CategoryModel oldItem, CategoryModel newItem) {
        // Objects.equals counts two null ids as equal, so rows without ids match each other.
        return java.util.Objects.equals(oldItem.getCategoryId(), newItem.getCategoryId());
    }

    @Override
    public boolean areContentsTheSame(CategoryModel oldItem, CategoryModel newItem) {
        return areItemsTheSame(oldItem, newItem)
                && java.util.Objects.equals(oldItem.getCategoryName(), newItem.getCategoryName())
                && oldItem.getCount() == newItem.getCount()
                && oldItem.getLocked() == newItem.getLocked();
    }
}
