/*
 * Holds one category list item's views: the item container and its number, count and title. The
 * constructor adds two aliases, root for rootView and titleText for title, so code using either
 * name changes the same view.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one category list item: number, title and item count.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ConstraintLayout itemParent;

    public final TextView catNum;

    public final TextView count;

    public final TextView title;

    /** Same view as rootView. */
    public final LinearLayout root;

    /** Same view as title. */
    public final TextView titleText;

    /**
     * catNum, count and title are all TextViews, so their order alone decides which field gets
     * which view.
     */
    public CategoryItemBinding(LinearLayout rootView, ConstraintLayout itemParent, TextView catNum, TextView count, TextView title) {
        this.rootView = rootView;
        this.itemParent = itemParent;
        this.catNum = catNum;
        this.count = count;
        this.title = title;
        this.root = rootView;
        this.titleText = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
