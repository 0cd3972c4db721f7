/*
 * Inflates the category screen layout and binds its search bar, list, refresh container, ad slots
 * and two included layouts. inflate looks the children up in a fixed order. Required children end
 * the bind with a NullPointerException naming the missing id, while the others are fetched without
 * a check and may be null in the result. The no-data include is bound through
 * NoDataLayoutBinding.bind, whereas the progress include is wrapped directly in a
 * ContainerBinding. Some lookups only decide whether the bind succeeds and are not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CategoryFragmentBinding implements ViewBinding
{
    public final LinearLayout rootView;

    /**
     * Required by inflate, so it is never null in an instance that inflate returns.
     */
    public final AppCompatEditText searchEditText;

    public final NoDataLayoutBinding noDataBinding;

    public final ContainerBinding progressBinding;

    /**
     * getClearSearch returns this field unchanged, so both give the same view.
     */
    public final ImageView ivCancelSearch;

    /** The clear button of the search field, hidden again once the search is cleared. */
    public final ImageView getClearSearch() {
        return ivCancelSearch;
    }

    /**
     * ivSearch and ivSort below are fetched without a null check and can be null in a bound
     * instance.
     */
    public final ImageView ivSearch;

    public final ImageView ivSort;

    public final RecyclerView recyclerView;

    /**
     * rlAds and rlAds2 are optional in the same way; check for null before using them.
     */
    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final ConstraintLayout searchAppbar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Copies each argument unchecked, so whether a field can be null follows from the checks in
     * inflate.
     */
    public CategoryFragmentBinding(LinearLayout rootView, AppCompatEditText searchEditText,
                               NoDataLayoutBinding noDataBinding,
                               ContainerBinding progressBinding, ImageView ivCancelSearch,
                               ImageView ivSearch, ImageView ivSort, RecyclerView recyclerView,
                               RelativeLayout rlAds, RelativeLayout rlAds2,
                               ConstraintLayout searchAppbar, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.noDataBinding = noDataBinding;
        this.progressBinding = progressBinding;
        this.ivCancelSearch = ivCancelSearch;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.recyclerView = recyclerView;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.searchAppbar = searchAppbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Passing parent with attachToParent false lets the inflater build layout params for the root
     * without attaching it. When attachToParent is true, the view is added by hand before any
     * lookup, so a later bind failure leaves it attached.
     */
    public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cat, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        int viewId;
        bindingFailed:
        {
            // views that may be absent in some layout variants are looked up without a null check
            viewId = R.id.adGroup;
            ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.appbarview;
            RelativeLayout appbarView = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.etSearchText;
            AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(root, viewId);
            if (searchEditText == null) {
                break bindingFailed;
            }
            // The include must be found before its own binding can be built;
            // NoDataLayoutBinding.bind runs at once, before any later view is checked.
            viewId = R.id.includeNoDataLayout;
            View includeNoDataLayout = ViewBindings.findChildViewById(root, viewId);
            if (includeNoDataLayout == null) {
                break bindingFailed;
            }
            NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(includeNoDataLayout);
            viewId = R.id.includeProgressBar;
            View includeProgressBar = ViewBindings.findChildViewById(root, viewId);
            if (includeProgressBar == null) {
                break bindingFailed;
            }
            // The include is cast to LinearLayout and passed as both of the first two
            // ContainerBinding arguments; a progress include with any other root type fails here
            // with ClassCastException.
            LinearLayout llRoot = (LinearLayout) includeProgressBar;
            ContainerBinding progressBinding = new ContainerBinding(llRoot, llRoot, 1);
            viewId = R.id.ivCancelSearch;
            ImageView ivCancelSearch = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (ivCancelSearch == null) {
                break bindingFailed;
            }
            // Must be present for the bind to succeed but is not passed to the constructor.
            viewId = R.id.ivFinalSearch;
            ImageView ivFinalSearch = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (ivFinalSearch == null) {
                break bindingFailed;
            }
            viewId = R.id.ivMenu;
            ImageView ivMenu = (ImageView) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.ivSort;
            ImageView ivSort = (ImageView) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root,
                    viewId);
            if (recyclerView == null) {
                break bindingFailed;
            }
            viewId = R.id.rlAds;
            RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.rlAds2;
            RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.searchAppbar;
            ConstraintLayout searchAppbar = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
            if (searchAppbar == null) {
                break bindingFailed;
            }
            viewId = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, viewId);
            if (swipeRefreshLayout == null) {
                break bindingFailed;
            }
            // tvTitle is optional and not kept; view, looked up next, is required but also not
            // kept, and it is the last check before the binding is built.
            viewId = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, viewId);
            viewId = R.id.view;
            View view = ViewBindings.findChildViewById(root, viewId);
            if (view == null) {
                break bindingFailed;
            }

            // The root is cast to LinearLayout only here, after every required lookup has passed.
            return new CategoryFragmentBinding((LinearLayout) root, searchEditText, noDataBinding,
                    progressBinding, ivCancelSearch, ivSearch,
                    ivSort, recyclerView, rlAds, rlAds2,
                    searchAppbar, swipeRefreshLayout);
        }
        // viewId holds the id of the failed lookup here, e.g. R.id.recyclerView when the list is
        // missing.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
