/*
 * Callbacks a category list uses to open or delete an entry and to switch its empty-state view.
 */
package app.adapters;

import com.velbevel.devplayer.models.CategoryModel;

public interface CategoryActionListener {
    void onCategoryOpen(CategoryModel model);
    void onCategoryDelete(CategoryModel model);
    void setEmptyVisible(boolean visible);
}
