/*
 * Holds a live search screen's views: the search field, lists for results and suggestions, empty,
 * loading and footer layouts, and three nested bindings. The constructor also builds two extra
 * names for the screens: a SearchAppBarViews wrapper over the app bar binding and a second
 * reference to the suggestion list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LiveSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText searchInput;
    public final SearchAppBarBinding searchAppBar;
    public final NoDataLayoutBinding filterBar;
    public final ContainerBinding sortBar;
    public final RecyclerView resultsList;
    public final RecyclerView suggestionList;
    public final RelativeLayout emptyState;
    public final RelativeLayout loadingOverlay;
    public final LinearLayout footer;

    public LiveSearchBinding(ConstraintLayout rootView, EditText searchInput, SearchAppBarBinding searchAppBar, NoDataLayoutBinding filterBar, ContainerBinding sortBar, RecyclerView resultsList, RecyclerView suggestionList, RelativeLayout emptyState, RelativeLayout loadingOverlay, LinearLayout footer) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchAppBar = searchAppBar;
        this.filterBar = filterBar;
        this.sortBar = sortBar;
        this.resultsList = resultsList;
        this.suggestionList = suggestionList;
        this.emptyState = emptyState;
        this.loadingOverlay = loadingOverlay;
        this.footer = footer;
        // The wrapper is built only when an app bar binding is given; with null, includeAppBar is
        // null too.
        this.includeAppBar = searchAppBar != null ? new SearchAppBarViews(searchAppBar) : null;
        // rvSuggestion and suggestionList hold the same RecyclerView, so either name reaches it.
        this.rvSuggestion = suggestionList;
    }

    /** The app bar's views under their ids (includeAppBar), and rvSuggestion, as StreamCategoryFragment3 names them. */
    public final SearchAppBarViews includeAppBar;
    public final RecyclerView rvSuggestion;

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
