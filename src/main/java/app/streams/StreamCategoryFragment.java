/*
 * Lists the categories of one content type, lets the user search or sort them, and opens search in
 * StreamFragmentActivity. onCreate takes the content type from saved state or arguments, and
 * onSaveInstanceState keeps it across recreation. setupObservers replaces the labels with string
 * resources and creates the adapter, and setupListeners observes the view model's categories and
 * starts a load. loadCategories() sends the label fields as they stand, so if it runs before
 * setupObservers it sends the built-in English defaults. The list switches between two columns and
 * one column when the configuration changes.
 */
package app.streams;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.e1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.listeners.ActionCallback;
import app.adapters.CategoryAdapter;
import app.adapters.CategoryClickListener;
import app.refresh.RefreshAction;
import app.ui.ViewClickListener;
import app.ui.WrappedCallback;
import app.ui.binding.CategoryFragmentBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class StreamCategoryFragment extends HiltFragment implements View.OnClickListener, CategoryClickListener {
    /**
     * Assigned in the static block rather than inline, so Java does not treat it as a compile-time
     * constant, and readers load it at run time.
     */
    public static final int DEFAULT_VALUE;
    /** The name SearchTextWatcher reads for the same companion index. */
    public static final int NONE = 0;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Built-in defaults for the four labels, kept until setupObservers replaces them with string
     * resources.
     */
    public String recentWatchLabel = "Recent Watch";
    public String favoritesLabel = "FAVORITES";
    public String allLabel = "all";
    /**
     * Replaced with a new empty list in setupObservers.
     */
    public ArrayList categories = new ArrayList<>();
    /**
     * The default used when neither saved state nor arguments carry a type.
     */
    public String contentType = "movie";
    public Handler handler;
    public String uncategorizedLabel = "UnCategories";
    public androidx.appcompat.app.r0_2 sortDialog;
    /**
     * Null until setupObservers creates it, so getAdapter() returns null before that.
     */
    public CategoryAdapter categoryAdapter;

    /** The content type ("live", "movie", "series") that a category opened from this list gets. */
    public final String getCategoryType() {
        return contentType;
    }

    /** The category list, under the name the search's clear button (ViewClickListener case 8) reads. */
    public final CategoryAdapter getAdapter() {
        return categoryAdapter;
    }

    static {
        DEFAULT_VALUE = 0;
    }

    public StreamCategoryFragment() {
        super(CatBindingInflater.INSTANCE, 2);
        e1_2 ownerProducer = new e1_2(5, this);
        // The store owner is resolved once, through LazyKt.lazy, and shared by the store, extras and
        // factory suppliers below.
        kotlin.Lazy owner = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 4));
        // Builds nothing yet: the view model is created on the first viewModel.getValue(), using
        // the store, factory and extras producers given here.
        viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(owner, 4), new ViewModelStoreProvider(this, owner, 4), new DefaultFactorySupplier(owner, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String defaultType = "movie";
        // Saved state takes precedence. When a bundle exists, arguments are not read even if the
        // bundle has no "type", so such a recreated fragment falls back to "movie".
        if (bundle != null) {
            String type = bundle.getString("type");
            if (type != null) {
                defaultType = type;
            }
        } else {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                String type = arguments.getString("type");
                if (type != null) {
                    defaultType = type;
                }
            }
        }
        contentType = defaultType;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both locals refer to the same binding. The null checks let a binding without these ad
        // views pass, and any that are present are hidden on every resume.
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        ha.j_2.s(viewBinding);
        CategoryFragmentBinding fragment = (CategoryFragmentBinding) viewBinding;
        androidx.viewbinding.ViewBinding viewBinding2 = this.binding;
        ha.j_2.s(viewBinding2);
        CategoryFragmentBinding fragment2 = (CategoryFragmentBinding) viewBinding2;
        View adLayout = fragment.rlAds;
        if (adLayout != null) {
            adLayout.setVisibility(View.GONE);
        }
        View adLayout2 = fragment2.rlAds2;
        if (adLayout2 != null) {
            adLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the key that onCreate reads back when the fragment is recreated with this bundle.
        bundle.putString("type", contentType);
    }

    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding viewBinding = binding;
        ha.j_2.s(viewBinding);
        CategoryFragmentBinding fragment = (CategoryFragmentBinding) viewBinding;

        // The search and sort buttons may be null in the binding. When present, their clicks go to
        // onClick below.
        View searchButton = fragment.ivSearch;
        if (searchButton != null) {
            searchButton.setOnClickListener(this);
        }

        View sortButton = fragment.ivSort;
        if (sortButton != null) {
            sortButton.setOnClickListener(this);
        }

        TextView editText = fragment.searchEditText;
        ha.j_2.u(editText, "etSearchText");
        // Two watchers, with kinds 1 and 0, are added, and TextView notifies them in the order
        // they were added.
        editText.addTextChangedListener(new SearchTextWatcher(this, 1));
        editText.addTextChangedListener(new SearchTextWatcher(this, 0));

        ViewClickListener clearListener = new ViewClickListener(fragment, this, 8);
        fragment.ivCancelSearch.setOnClickListener(clearListener);
    }

    @Override
    public final void setupListeners() {
        // Starts with the list visible and the no-data view hidden.
        androidx.viewbinding.ViewBinding viewBinding = binding;
        ha.j_2.s(viewBinding);
        ((CategoryFragmentBinding) viewBinding).recyclerView.setVisibility(View.VISIBLE);
        androidx.viewbinding.ViewBinding viewBinding2 = binding;
        ha.j_2.s(viewBinding2);
        ((LinearLayout) ((CategoryFragmentBinding) viewBinding2).noDataBinding.layoutContainer).setVisibility(View.GONE);

        ((StreamCatViewModel) viewModel.getValue()).categories.observe(this.getViewLifecycleOwner(), new WrappedCallback(new androidx.fragment.app.h_2(5, this), 15));

        // Runs after the categories observer above is registered with the view lifecycle owner,
        // which ends that registration when the view is destroyed.
        loadCategories();
    }

    @Override
    public final void setupObservers() {
        androidx.viewbinding.ViewBinding viewBinding = binding;
        ha.j_2.s(viewBinding);

        CategoryFragmentBinding fragment = (CategoryFragmentBinding) viewBinding;

        // Sets the layout manager before the adapter is attached at the end of this method.
        updateLayoutManager();
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself when adapter content
        // changes do not alter its size.
        androidx.viewbinding.ViewBinding viewBinding2 = binding;
        ha.j_2.s(viewBinding2);
        ((CategoryFragmentBinding) viewBinding2).recyclerView.setHasFixedSize(true);
        com.google.android.material.internal.k_2.o0(
                getContext(),
                (ImageView) fragment.noDataBinding.ivIcon
        );

        View appbar = fragment.searchAppbar;
        com.google.android.material.internal.k_2.U(appbar, true);

        // Replaces each default label with its string resource, and later loadCategories() calls
        // send these values.
        String string = getString(R.string.recent_watch);
        ha.j_2.u(string, "getString(R.string.recent_watch)");
        recentWatchLabel = string;

        string = getString(R.string.favorites);
        ha.j_2.u(string, "getString(R.string.favorites)");
        favoritesLabel = string;

        string = getString(R.string.all);
        ha.j_2.u(string, "getString(R.string.all)");
        allLabel = string;

        string = getString(R.string.uncategories);
        ha.j_2.u(string, "getString(R.string.uncategories)");
        uncategorizedLabel = string;

        // Drops any list held before, and the adapter is also created anew below, so a new view
        // starts from a fresh adapter and list.
        categories = new ArrayList<>();
        int[] array = new int[]{R.color.colorAccent};
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        // The refresh spinner cycles through this one accent color on a white background.
        swipeRefreshLayout.setColorSchemeResources(array);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);

        swipeRefreshLayout.setOnRefreshListener(new RefreshAction(23, this));

        CategoryAdapter categoryAdapter = new CategoryAdapter(contentType, this);
        this.categoryAdapter = categoryAdapter;

        fragment.recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public final void onClick(View view) {
        // Boxed so that a null view leaves id null and neither branch acts.
        Integer id = null;
        if (view != null) {
            id = view.getId();
        }
        // The else branch handles search. Any id other than ivSearch or ivSort does nothing.
        if (id == null || id != R.id.ivSearch) {
            if (id != null && id == R.id.ivSort) {
                Context context = getContext();
                // A detached fragment has no context, so the sort step is skipped.
                if (context != null) {
                    ActionCallback callback = new ActionCallback(2, this);

                    ha.j_2.S0(context, contentType, callback);
                }
            }
        } else {
            // "type" is sent both as a plain extra and inside the bundle, and putExtras merges the
            // bundle, so the key ends up with the same value once. "action_search" arrives both as
            // the intent action and as a boolean extra.
            Bundle bundle = new Bundle();
            bundle.putString("type", contentType);
            bundle.putBoolean("action_search", true);
            Intent intent = new Intent(this.getContext(), StreamFragmentActivity.class);
            intent.setAction("action_search");
            intent.putExtra("type", contentType);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Rebuilds the layout manager after the base handling, so the column count follows the new
        // configuration.
        ha.j_2.v(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        updateLayoutManager();
    }

    public final void loadCategories() {
        androidx.viewbinding.ViewBinding viewBinding = binding;
        // Shows the progress container, and this method never hides it. It then asks the view
        // model to load categories for the current contentType with the four current labels and
        // false.
        ha.j_2.s(viewBinding);
        ((LinearLayout) ((CategoryFragmentBinding) viewBinding).progressBinding.secondContainer).setVisibility(View.VISIBLE);
        ((StreamCatViewModel) viewModel.getValue()).loadCategories(contentType, uncategorizedLabel, recentWatchLabel, favoritesLabel, allLabel, false);
    }

    public final void updateLayoutManager() {
        androidx.viewbinding.ViewBinding viewBinding = binding;
        ha.j_2.s(viewBinding);
        CategoryFragmentBinding fragment = (CategoryFragmentBinding) viewBinding;
        getContext();
        // A vertical single-column manager is set first, so the list has one even when
        // getContext() returns null and the branch below is skipped.
        LinearLayoutManager listManager = new LinearLayoutManager(getContext(), 1, false);
        fragment.recyclerView.setLayoutManager(listManager);
        Context context = getContext();

        if (context != null) {
            // When either check on the context is true, a two-column grid is used. Otherwise a
            // fresh vertical list manager replaces the one just set.
            if (com.bumptech.glide.c_2.f0(context) || com.bumptech.glide.c_2.y0(context)) {
                androidx.viewbinding.ViewBinding viewBinding2 = binding;
                ha.j_2.s(viewBinding2);
                CategoryFragmentBinding fragment2 = (CategoryFragmentBinding) viewBinding2;
                // Two spans, and each item takes one span unless a span-size lookup says
                // otherwise.
                GridLayoutManager gridManager = new GridLayoutManager(getContext(), 2);
                fragment2.recyclerView.setLayoutManager(gridManager);
            } else {
                androidx.viewbinding.ViewBinding viewBinding2 = binding;
                ha.j_2.s(viewBinding2);
                CategoryFragmentBinding fragment2 = (CategoryFragmentBinding) viewBinding2;
                LinearLayoutManager singleColumnManager = new LinearLayoutManager(getContext(), 1, false);
                fragment2.recyclerView.setLayoutManager(singleColumnManager);
            }
        }

    }
}
