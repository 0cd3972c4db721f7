/*
 * Shows movie and series categories, recently watched rows and a paged backdrop, all driven by a
 * StreamCatViewModel. setupObservers wires the scroll listener and horizontal layout managers and
 * starts the first load jobs. setupListeners subscribes HomeDataObserver instances to the view
 * model's LiveData so that updates come back into methods such as refresh. Opening, deleting or
 * resetting categories launches coroutines in the view model's scope, and onResume reloads the
 * recent rows when their AppState flags are set.
 */
package app.streams;

import ha.j_2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BackdropPagerAdapter;
import app.adapters.CategoryActionListener;
import app.adapters.CategoryAdapter3;
import app.adapters.RefreshCallback;
import app.adapters.SeasonCallbacks;
import app.adapters.StreamAdapter;
import app.coroutines.CombinedCategoryJob;
import app.coroutines.DeleteCategoryCoroutine;
import app.coroutines.LoadMovieCategoriesCoroutine;
import app.coroutines.LoadMovieCategoriesJob;
import app.coroutines.LoadPlaylistCategoriesCoroutine;
import app.coroutines.LoadSeriesCategoriesCoroutine;
import app.coroutines.LoadSeriesCategoriesJob;
import app.coroutines.OpenCategoryCoroutine;
import kotlin.Lazy;
import app.database.ParentalControlsDatabase;
import app.database.StreamDatabase;
import app.epg.PlayerMenuHelper;
import app.media.CoroutineHolder;
import app.pager.PageEffect;
import app.prefs.AppPreferences;
import app.scroll.ScrollChangeRelay;
import state.AppState;
import app.ui.WrappedCallback;
import app.ui.binding.StreamCategoryBinding;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;


import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class StreamCategoryFragment2 extends HiltFragment implements SeasonCallbacks, RefreshCallback, CategoryActionListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolves StreamCatViewModel on first access and caches it for later getViewModel calls.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelProvider;

    public StreamCategoryFragment2() {
        super(StreamCategoryBindingInflater.INSTANCE, 1);

        final e1_2 ownerProducer = new e1_2(2, this);

        // The store owner is resolved once through lazyValue1, and the three suppliers share that
        // same Lazy, so they all use one owner.
        Lazy lazyValue1 = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 1));

        this.viewModelProvider = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(lazyValue1, 1), new ViewModelStoreProvider(this, lazyValue1, 1), new DefaultFactorySupplier(lazyValue1, 1));
    }

    /**
     * Set by setupCategories and refreshed in onIndex; it stays null until setupCategories gets
     * past creating it.
     */
    public BackdropPagerAdapter recyclerAdapter;

    public CoroutineHolder adsHelper;
    public StreamDatabase streamDataBase;
    public ParentalControlsDatabase favoriteDataBase;
    /** The stream options (playlist) dialog over adsHelper, the data-refresh holder. */
    public app.managers.DialogManager dialogManager;

    public StreamAdapter movieListener;
    public StreamAdapter seriesListener;

    public PlayerMenuHelper popUpHelper;

    public ArrayList seriesCategories;
    public ArrayList movieCategories;
    public ArrayList selectedCategories;

    /**
     * Builds a new BackdropPagerAdapter for the list, attaches the scrolling page indicator to the
     * view pager and installs PageEffect, where the first setPageTransformer argument, true, asks
     * ViewPager to draw pages in reverse order. Any exception is printed and swallowed, so a
     * failure leaves the pager partly set up instead of ending the screen.
     */
    public final void setupCategories(ArrayList list) {
        try {
            PageEffect pageEffect = new PageEffect(1);
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            StreamDatabase database = streamDataBase;
            // A missing streamDataBase is reported through Intrinsics.throwUninitializedPropertyAccessException and then fails with a throw,
            // caught by the surrounding catch.
            if (database == null) {
                j_2.V0("streamDataBase");
                throw null;
            }
            recyclerAdapter = new BackdropPagerAdapter(activity, list, database, this);
            j_2.s(binding);
            ((StreamCategoryBinding) binding).viewPager.setAdapter(recyclerAdapter);
            j_2.s(binding);
            ScrollingPagerIndicator indicator = ((StreamCategoryBinding) binding).pagerIndicator;
            j_2.s(binding);
            indicator.attachToPager(((StreamCategoryBinding) binding).viewPager, new ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher());
            j_2.s(binding);
            ((StreamCategoryBinding) binding).viewPager.setPageTransformer(true, pageEffect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StreamAdapter movieAnimator;
    public StreamAdapter seriesAnimatorRecent;
    public CategoryAdapter3 seriesAnimator;

    /**
     * seriesAnimator is always refreshed. After that, "series" refreshes seriesAnimatorRecent, and
     * any other value, null included, refreshes movieAnimator.
     */
    public final void cancelTypeAnimations(String typeSection) {
        RecyclerView.Adapter movieAnim = seriesAnimator;
        if (movieAnim != null) {
            movieAnim.notifyDataSetChanged();
        }
        if (j_2.b(typeSection, "series")) {
            RecyclerView.Adapter animator = seriesAnimatorRecent;
            if (animator != null) {
                animator.notifyDataSetChanged();
            }
        } else {
            RecyclerView.Adapter movieAnim1 = movieAnimator;
            if (movieAnim1 != null) {
                movieAnim1.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each flag is cleared before its reload, so a pending refresh runs once per request. The
        // reload still honours the hide preferences checked inside showRecentMovies and
        // showRecentSeries.
        if (AppState.movieRefreshPending) {
            AppState.movieRefreshPending = false;
            showRecentMovies();
        }
        if (AppState.seriesRefreshPending) {
            AppState.seriesRefreshPending = false;
            showRecentSeries();
        }
    }

    @Override
    public final void setEmptyVisible(boolean isVisible) {
        // The visibility flag is ignored; the call only reloads the playlist categories through
        // onReset.
        onReset();
    }

    @Override
    public final void onCategoryOpen(CategoryModel categoryModel) {
        j_2.v(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = getViewModel();
        // The cast throws ClassCastException unless getContext returns this wrapper or null.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) getContext();
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared,
        // not when the view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCategoryCoroutine(viewModel, contextWrapper, categoryModel, null));
    }

    @Override
    public final void onText(String str) {
        // Only "series" and "recent_watch_series" reload the series row. showRecentMovies runs for
        // every value, and twice when the series test fails.
        if (j_2.b(str, "series") || j_2.b(str, "recent_watch_series")) {
            showRecentSeries();
        } else {
            showRecentMovies();
        }
        showRecentMovies();
    }

    @Override
    public final void onIndex(int i) {
        RecyclerView.Adapter movieAnim = movieAnimator;
        if (movieAnim != null) {
            movieAnim.notifyDataSetChanged();
        }
        RecyclerView.Adapter listAnim = seriesAnimatorRecent;
        if (listAnim != null) {
            listAnim.notifyDataSetChanged();
        }
        BackdropPagerAdapter backdropPagerAdapter = recyclerAdapter;
        if (backdropPagerAdapter != null) {
            backdropPagerAdapter.notifyDataSetChanged();
        }
        // The three adapters are always re-bound, but playlist categories reload only for a
        // non-zero index, so index 0 refreshes the display without a new load.
        if (i != 0) {
            onReset();
        }
    }

    @Override
    public final void onReset() {
        StreamCatViewModel viewModel = getViewModel();
        // Each call starts a new load; calls made close together are not merged here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPlaylistCategoriesCoroutine(viewModel, null));
    }

    /**
     * HomeDataObserver's type 0 (a Boolean update) calls this; like setEmptyVisible, it ignores the
     * value and reloads the playlist categories.
     */
    public final void refresh() {
        onReset();
    }

    /**
     * Does nothing; the layout managers and the scroll listener are set in setupObservers.
     */
    @Override
    public final void setupViews() {
    }

    @Override
    public final void onCategoryDelete(CategoryModel categoryModel) {
        j_2.v(categoryModel, "categoryModel");
        StreamCatViewModel viewModel = getViewModel();
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) getContext();
        // Launched the same way as onCategoryOpen, with the same context cast and scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCategoryCoroutine(viewModel, contextWrapper, categoryModel, null));
    }

    /**
     * Each observer is tied to the view lifecycle owner from getViewLifecycleOwner(), so updates stop when the view is
     * destroyed; HomeDataObserver's second argument picks which LiveData it handles.
     */
    @Override
    public final void setupListeners() {
        // HomeDataObserver kinds 0 to 6 map in order to selectedCategory, seriesCategories,
        // allCategories, emptyState, filteredCategories, loadingState and errorMessage. Each call
        // creates new observer instances, so a second call for one view lifecycle would deliver
        // every update twice.
        StreamCatViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        WrappedCallback wrappedCallback = new WrappedCallback(new HomeDataObserver(this, 0), 12);
        viewModel.selectedCategory.observe(lifecycleOwner, wrappedCallback);
        StreamCatViewModel viewModel2 = getViewModel();
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback1 = new WrappedCallback(new HomeDataObserver(this, 1), 12);
        viewModel2.seriesCategories.observe(lifecycleOwner1, wrappedCallback1);
        StreamCatViewModel viewModel3 = getViewModel();
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback2 = new WrappedCallback(new HomeDataObserver(this, 2), 12);
        viewModel3.allCategories.observe(lifecycleOwner2, wrappedCallback2);
        StreamCatViewModel viewModel4 = getViewModel();
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback3 = new WrappedCallback(new HomeDataObserver(this, 3), 12);
        viewModel4.emptyState.observe(lifecycleOwner3, wrappedCallback3);
        StreamCatViewModel viewModel5 = getViewModel();
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback4 = new WrappedCallback(new HomeDataObserver(this, 4), 12);
        viewModel5.filteredCategories.observe(lifecycleOwner4, wrappedCallback4);
        StreamCatViewModel viewModel6 = getViewModel();
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback5 = new WrappedCallback(new HomeDataObserver(this, 5), 12);
        viewModel6.loadingState.observe(lifecycleOwner5, wrappedCallback5);
        StreamCatViewModel viewModel7 = getViewModel();
        LifecycleOwner lifecycleOwner6 = getViewLifecycleOwner();
        WrappedCallback wrappedCallback6 = new WrappedCallback(new HomeDataObserver(this, 6), 12);
        viewModel7.errorMessage.observe(lifecycleOwner6, wrappedCallback6);
    }

    @Override
    public final void setupObservers() {
        j_2.s(binding);
        final StreamCategoryBinding categoryBinding = (StreamCategoryBinding) binding;
        ScrollChangeRelay scrollRelay = new ScrollChangeRelay(22, this);
        categoryBinding.scrollView.setOnScrollChangeListener(scrollRelay);

        StreamCatViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMovieCategoriesJob(viewModel, null));
        StreamCatViewModel viewModel2 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesCategoriesJob(viewModel2, null));
        StreamCatViewModel viewModel3 = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CombinedCategoryJob(viewModel3, null));

        // The recent rows load through showRecentMovies and showRecentSeries, so their hide
        // preferences also apply to the first load.
        showRecentMovies();
        showRecentSeries();
        // Playlist categories load here only when c_2.z0() returns false, which is the same
        // condition that lets showRecentSeries run.
        if (!com.bumptech.glide.c_2.z0()) {
            StreamCatViewModel viewModel4 = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPlaylistCategoriesCoroutine(viewModel4, null));
        }
        j_2.s(binding);
        Context context = getContext();
        j_2.s(binding);
        ImageView ivAppLogo = (ImageView) ((StreamCategoryBinding) binding).toolbar.appLogo;
        com.google.android.material.internal.k_2.o0(context, ivAppLogo);

        getContext();
        // Orientation 0 is horizontal with normal item order. Each RecyclerView gets its own
        // manager because a LayoutManager cannot be attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        categoryBinding.recyclerMovies.setLayoutManager(linearLayoutManager);

        getContext();
        linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        categoryBinding.recyclerSeries.setLayoutManager(linearLayoutManager);

        getContext();
        linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        categoryBinding.recyclerCategories.setLayoutManager(linearLayoutManager);

        getContext();
        linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        categoryBinding.recyclerRecentMovies.setLayoutManager(linearLayoutManager);

        getContext();
        linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        categoryBinding.recyclerRecentSeries.setLayoutManager(linearLayoutManager);

    }

    /**
     * Movies open through c_2.T0 with their category ID, and series start SeriesDetailActivity
     * with the model as an extra. Any other stream type, including null, does nothing.
     */
    public final void openStreamDetail(StreamDataModel model) {
        String streamType = model.getStreamType();
        if (j_2.b(streamType, "movie")) {
            com.bumptech.glide.c_2.T0(requireActivity(), model, model.getCategoryId(), "movie");
        } else if (j_2.b(streamType, "series")) {
            Intent intent = new Intent(requireContext(), SeriesDetailActivity.class);
            intent.putExtra("type", "series");
            intent.putExtra("model", model);
            requireActivity().startActivity(intent);
        }
    }

    /**
     * Fails via Intrinsics.throwUninitializedPropertyAccessException and a throw if popUpHelper was never set.
     */
    public final PlayerMenuHelper getPopUpHelper() {
        PlayerMenuHelper playerMenuHelper = this.popUpHelper;
        if (playerMenuHelper != null) {
            return playerMenuHelper;
        }
        j_2.V0("popUpHelper");
        throw null;
    }

    public final void showRecentMovies() {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // A missing preferences object counts as not hidden, so the row loads by default.
        boolean shouldHideMovies = sharedPreferences != null ? sharedPreferences.getBoolean("hideRecentWatchMovie", false) : false;
        if (!shouldHideMovies) {
            StreamCatViewModel viewModel = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMovieCategoriesCoroutine(viewModel, null));
        }
    }

    public final void showRecentSeries() {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        boolean shouldHideSeries = sharedPreferences != null ? sharedPreferences.getBoolean("hideRecentWatchSeries", false) : false;
        // The series row is also skipped whenever c_2.z0() returns true, whatever the preference
        // says.
        if (shouldHideSeries || com.bumptech.glide.c_2.z0()) {
            return;
        }
        StreamCatViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesCategoriesCoroutine(viewModel, null));
    }

    /**
     * The first call creates the view model through viewModelProvider, and later calls return that
     * same instance.
     */
    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) viewModelProvider.getValue();
    }
}
