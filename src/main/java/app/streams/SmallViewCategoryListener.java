/*
 * Applies a chosen category to the fragment. When the isStreamSmallView preference is on, or when
 * no preferences are loaded, it also rebuilds the category list at once; the preference defaults
 * to true.
 */
package app.streams;

import android.content.SharedPreferences;

import com.velbevel.devplayer.models.CategoryModel;

import app.adapters.CategorySelectListener;
import app.prefs.AppPreferences;

public final class SmallViewCategoryListener implements CategorySelectListener {

    public final StreamCategoryFragment3 fragment;

    public SmallViewCategoryListener(StreamCategoryFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(CategoryModel category) {
        fragment.setSelectedCategory(category);
        SharedPreferences prefs = AppPreferences.preferences;
        boolean isSmallView = prefs != null ? prefs.getBoolean("isStreamSmallView", true) : true;
        if (isSmallView) {
            StreamCategoryFragment3.setupCategoryList(fragment);
        }
    }
}
