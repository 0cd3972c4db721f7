/*
 * Copies the search app bar binding's view references into fields named after the layout ids, and
 * keeps the binding alongside them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The views of the search app bar (include_app_bar_search, held by {@link SearchAppBarBinding})
 * under their layout ids, as StreamCategoryFragment3 reaches them through
 * {@code binding.includeAppBar}. It holds the same views as the binding; nothing is looked up.
 */
public final class SearchAppBarViews {
    /**
     * The source binding, for reaching anything that is not copied into a field below.
     */
    public final SearchAppBarBinding binding;
    public final View appBarTopStatus;
    public final View categoriesLayout;
    public final View etSearch;
    public final View ivBack;
    public final View ivDrawerMenu;
    public final View ivFinalSearch;
    public final View ivMenu;
    public final View ivRefresh;
    public final View ivSearch;
    public final View ivSort;
    public final View ivType;
    public final TextView tvCategory;
    public final TextView tvTitle;

    /**
     * Each field is a one-time copy of the binding's reference, taken here. A null binding throws
     * NullPointerException on the first read.
     */
    public SearchAppBarViews(SearchAppBarBinding binding) {
        this.binding = binding;
        this.appBarTopStatus = binding.appBarTopStatus;
        this.categoriesLayout = binding.categoriesLayout;
        // Most fields are typed as View whatever the binding's field type, so callers must cast
        // for widget methods such as setText on etSearch. Only tvCategory and tvTitle keep the
        // TextView type.
        this.etSearch = binding.searchText;
        this.ivBack = binding.backButton;
        this.ivDrawerMenu = binding.drawerMenuButton;
        this.ivFinalSearch = binding.finalSearchButton;
        this.ivMenu = binding.menuButton;
        this.ivRefresh = binding.refreshButton;
        this.ivSearch = binding.searchButton;
        this.ivSort = binding.sortButton;
        this.ivType = binding.typeButton;
        this.tvCategory = binding.categoryText;
        this.tvTitle = binding.titleText;
    }
}
