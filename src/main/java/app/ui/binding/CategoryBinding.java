/*
 * Holds one category row's views: title, count, a more link, rename and delete icons, an
 * empty-list message and the RecyclerView of the row's items. The constructor stores its arguments
 * and also sets root to the same LinearLayout as rootView, so either name reaches the row's outer
 * view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one category row with its horizontal list of items.
 */
public final class CategoryBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivDelete;

    public final ImageView ivRename;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlInnerOuter;

    public final TextView tvCount;

    public final TextView tvMore;

    public final TextView tvNoItemsFound;

    public final TextView tvTitle;

    /** Same view as rootView. */
    public final LinearLayout root;

    /**
     * Four arguments are TextViews and two are ImageViews, so order alone keeps, for example,
     * tvMore and tvNoItemsFound apart.
     */
    public CategoryBinding(LinearLayout rootView, ImageView ivDelete, ImageView ivRename, RecyclerView recyclerView, RelativeLayout rlInnerOuter, TextView tvCount, TextView tvMore, TextView tvNoItemsFound, TextView tvTitle) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivRename = ivRename;
        this.recyclerView = recyclerView;
        this.rlInnerOuter = rlInnerOuter;
        this.tvCount = tvCount;
        this.tvMore = tvMore;
        this.tvNoItemsFound = tvNoItemsFound;
        this.tvTitle = tvTitle;
        this.root = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
