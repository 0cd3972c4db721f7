/*
 * Callback that takes one category model; SeasonCategoryAdapter holds one as its listener.
 */
package app.adapters;

import com.velbevel.devplayer.models.CategoryModel;

public interface CategorySelectListener {
    void onCategorySelected(CategoryModel category);
}
