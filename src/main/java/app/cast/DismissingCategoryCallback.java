/*
 * Wraps a SmallViewCategoryListener: a category pick is forwarded to it and the dialog is
 * dismissed afterwards.
 */
package app.cast;

import android.app.Dialog;

import com.velbevel.devplayer.models.CategoryModel;

import app.adapters.CategorySelectListener;
import app.streams.SmallViewCategoryListener;

public final class DismissingCategoryCallback implements CategorySelectListener {
    public final CategorySelectListener listener;
    public final Dialog dialog;

    public DismissingCategoryCallback(SmallViewCategoryListener listener, Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onCategorySelected(CategoryModel categoryModel) {
        // The listener runs while the dialog is still showing; if it throws, the dismissal below
        // is skipped.
        this.listener.onCategorySelected(categoryModel);
        this.dialog.dismiss();
    }
}
