/*
 * Shows the content categories for one stream type, such as "movie", "live", "series" or
 * "playlist". The type comes from saved state or arguments, and "movie" is the default.
 * setupObservers builds the RecyclerView with a CategoryAdapter3, wires pull-to-refresh and calls
 * setupListeners to observe the view model's LiveData. It then calls loadStreams, which asks
 * StreamCatViewModel for the categories using four lazily resolved arguments. The shared
 * categories list is handed to the adapter by setEmptyVisible and registerAdapterObserver. Opening
 * or deleting a category launches a coroutine on the view model's scope, and onResume redraws the
 * list when the AppState flag for the current type is set.
 */
package app.streams;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;
import androidx.fragment.app.OwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;

import app.coroutines.DeleteCategoryCoroutine;
import app.coroutines.OpenCategoryTask;
import app.adapters.CategoryActionListener;
import app.adapters.CategoryAdapter3;
import app.epg.PlayerMenuHelper;
import app.ui.WrappedCallback;
import app.ui.binding.CategoryFragmentBinding;
import cache.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import listeners.SwipeRefreshHandler;
import kotlin.jvm.internal.Reflection;
import state.AppState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

public final class StreamCatFragment extends HiltFragment<CategoryFragmentBinding> implements CategoryActionListener {

    /**
     * The four lazies differ only in the index given to CategoryTitleProvider. Each is resolved on
     * its first getValue in loadStreams and cached afterwards, so later changes to the source are
     * not seen.
     */
    public final Lazy queryArg = LazyKt.lazy(new CategoryTitleProvider(this, 1));
    public final Lazy pageArg = LazyKt.lazy(new CategoryTitleProvider(this, 3));
    public final Lazy sortArg = LazyKt.lazy(new CategoryTitleProvider(this, 2));
    public final Lazy langArg = LazyKt.lazy(new CategoryTitleProvider(this, 0));

    /**
     * The view model is created on the first getViewModel call. The single owner lazy makes the
     * store, the extras and the factory all come from the same owner.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * The adapter stays null until setupObservers runs, so onResume, setEmptyVisible and
     * registerAdapterObserver each null-check it.
     */
    public CategoryAdapter3 adapter;

    /**
     * This must be assigned before setupObservers runs, or throwUninitializedProperty throws
     * there.
     */
    public PlayerMenuHelper popUpHelper;

    /**
     * This list is passed to the adapter's sortList, and its emptiness decides the no-data layout.
     */
    public ArrayList categories = new ArrayList();
    /**
     * onCreate overwrites this default before any view setup reads it.
     */
    public String type = "movie";

    public StreamCatFragment() {
        super(CatBindingInflaterCopy.INSTANCE, 0);
        e1_2 ownerProducer = new e1_2(1, this);
        // one shared owner lazy backs the store, the extras and the factory
        Lazy owner = LazyKt.lazy(new OwnerProducer(ownerProducer, 0));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new ViewModelStoreSupplier(owner, 0),
                new ViewModelStoreProvider(this, owner, 0),
                new DefaultFactorySupplier(owner, 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority over arguments. Both paths fall back to "movie" when the
        // "type" key is missing, so type is never null.
        if (bundle != null) {
            String string = bundle.getString("type");
            if (string == null) {
                string = "movie";
            }
            this.type = string;
            return;
        }

        String string;
        BaseBundle baseBundle = getArguments();
        // The assignment inside the condition runs only when arguments exist, so a null bundle
        // goes straight to the default.
        if (baseBundle == null || (string = baseBundle.getString("type")) == null) {
            string = "movie";
        }

        this.type = string;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each view is null-checked before being set to GONE (8), so a layout without it is
        // tolerated.
        View rlAds = ((CategoryFragmentBinding) this.binding).rlAds;
        if (rlAds != null) {
            rlAds.setVisibility(8);
        }
        View rlAds2 = ((CategoryFragmentBinding) this.binding).rlAds2;
        if (rlAds2 != null) {
            rlAds2.setVisibility(8);
        }

        // The type string is matched by hash code and confirmed with equals. The three branches
        // are "series", "live" and "movie", so any other type, such as "playlist", does nothing
        // here.
        String str = this.type;
        int hashCode = str.hashCode();

        if (hashCode != -905838985) {
            if (hashCode != 3322092) {
                // The flag is reset before the redraw, so one change causes only one refresh. A
                // static field is nulled and the adapter is told its whole data set changed.
                if (hashCode == 104087344 && str.equals("movie") && AppState.movieCategoriesChanged) {
                    AppState.movieCategoriesChanged = false;
                    ha.j_2.c = null;
                    androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = this.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    }
                }
            } else if (str.equals("live") && AppState.liveCategoriesChanged) {
                AppState.liveCategoriesChanged = false;
                com.google.android.material.internal.k_2.m = null;
                androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = this.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        } else if (str.equals("series") && AppState.seriesCategoriesChanged) {
            AppState.seriesCategoriesChanged = false;
            m4.y_2.j = null;
            androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stores type under the same key that onCreate reads, so a recreated fragment keeps its
        // type.
        bundle.putString("type", this.type);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupObservers() {
        // fails early when the fragment has no context
        requireContext();
        ((CategoryFragmentBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView = ((CategoryFragmentBinding) this.binding).recyclerView;
        Context context = requireContext();
        String str = this.type;
        PlayerMenuHelper playerMenuHelper = this.popUpHelper;
        if (playerMenuHelper == null) {
            Intrinsics.throwUninitializedProperty("popUpHelper");
            throw null;
        }
        // The adapter is built with the current type, which onCreate has already fixed by this
        // point.
        recyclerView.setAdapter(this.adapter = new CategoryAdapter3(context, str, playerMenuHelper, this));
        // setupListeners runs only after the adapter is assigned.
        this.setupListeners();

        com.google.android.material.internal.k_2.o0(getContext(), (ImageView) ((CategoryFragmentBinding) this.binding).noDataBinding.ivNoData);

        ((CategoryFragmentBinding) this.binding).swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        ((CategoryFragmentBinding) this.binding).swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        ((CategoryFragmentBinding) this.binding).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshHandler(21, this));

        // A playlist disables pull-to-refresh but still gets the single load below.
        if (Intrinsics.areEqual(this.type, "playlist")) {
            ((CategoryFragmentBinding) this.binding).swipeRefreshLayout.setEnabled(false);
        }

        // Starts the first load as soon as the list and its listeners are in place.
        this.loadStreams();
    }

    @Override
    public void setupListeners() {
        com.google.android.material.internal.k_2.w0(((CategoryFragmentBinding) this.binding).recyclerView, true);
        com.google.android.material.internal.k_2.U((LinearLayout) ((CategoryFragmentBinding) this.binding).noDataBinding.layoutNoData, true);

        StreamCatViewModel model = this.getViewModel();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        ListResultHandler listResultHandler = new ListResultHandler(this, 0);
        // Both observers are bound to the view lifecycle, so LiveData drops them when the view is
        // destroyed.
        model.categories.observe(lifecycleOwner, new WrappedCallback(listResultHandler, 11));

        StreamCatViewModel model1 = this.getViewModel();
        LifecycleOwner lifecycleOwner1 = this.getViewLifecycleOwner();
        ListResultHandler listResultHandler1 = new ListResultHandler(this, 1);
        model1.selectedCategory.observe(lifecycleOwner1, new WrappedCallback(listResultHandler1, 11));
    }

    public final void loadStreams() {
        com.google.android.material.internal.k_2.w0((LinearLayout) ((CategoryFragmentBinding) this.binding).progressBinding.secondContainer, true);

        // The last argument is always false on this path. The four string arguments come from the
        // cached lazies.
        this.getViewModel().loadCategories(
                this.type,
                (String) this.pageArg.getValue(),
                (String) this.sortArg.getValue(),
                (String) this.queryArg.getValue(),
                (String) this.langArg.getValue(),
                false
        );
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // True asks the view model to reload. False sorts the current categories into the adapter
        // and, when the list is empty, applies the no-data layout and its image.
        if (visible) {
            this.loadStreams();
        } else {
            CategoryAdapter3 adapter = this.adapter;
            if (adapter != null) {
                adapter.sortList(this.categories);
            }
            if (this.categories.isEmpty()) {
                com.google.android.material.internal.k_2.w0(
                        (LinearLayout) ((CategoryFragmentBinding) this.binding).noDataBinding.layoutNoData,
                        true
                );

                Context context = this.getContext();
                com.google.android.material.internal.k_2.o0(
                        context,
                        (ImageView) ((CategoryFragmentBinding) this.binding).noDataBinding.ivNoData
                );
            }
        }
    }

    @Override
    public void onCategoryOpen(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");
        StreamCatViewModel model = this.getViewModel();
        // getContext is cast to the Hilt fragment wrapper. When the fragment is detached, the null
        // result passes through the cast unchanged.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper requireContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) this.getContext();
        // The task runs on viewModelScope, so it is cancelled when the view model is cleared
        // rather than when the view is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCategoryTask(model, requireContext, categoryModel, null));
    }

    @Override
    public void onCategoryDelete(CategoryModel categoryModel) {
        Intrinsics.checkNotNullParameter(categoryModel, "categoryModel");

        StreamCatViewModel model = this.getViewModel();
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper requireContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) this.getContext();
        // This mirrors onCategoryOpen but launches DeleteCategoryCoroutine with the same model,
        // context and category.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCategoryCoroutine(model, requireContext, categoryModel, null));
    }

    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) this.viewModelLazy.getValue();
    }

    public final void registerAdapterObserver() {

        // This runs only while the fragment is attached with a context. Otherwise the call does
        // nothing.
        if (this.getContext() != null && this.isAdded()) {
            CategoryAdapter3 adapter = this.adapter;
            if (adapter != null) {
                adapter.sortList(this.categories);
            }
            // Receives true when categories has entries and false when it is empty.
            com.google.android.material.internal.k_2.U(
                    (LinearLayout) ((CategoryFragmentBinding) this.binding).noDataBinding.layoutNoData,
                    !this.categories.isEmpty()
            );


            androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                // Each call registers another CategoriesDataObserver on the current adapter.
                CategoriesDataObserver observer = new CategoriesDataObserver(this, 0);
                recyclerAdapter.registerAdapterDataObserver(observer);
            }
        }
    }

    public static final int DEFAULT_INDEX = 0;

}
