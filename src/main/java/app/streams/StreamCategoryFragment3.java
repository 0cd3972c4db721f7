/*
 * Shows the streams of one content type (live, movie, series or radio) in a searchable grid or
 * list, with a toolbar and a category picker. onCreate reads the arguments into contentType,
 * selectedCategory and two flags; setupObservers then wires the toolbar, picks the layout,
 * registers LiveData observers and asks StreamCatViewModel for categories, whose results reach the
 * SearchCallbacks observers. Later, setSelectedCategory or loadStreams asks the view model for
 * streams, filterStreams narrows streamItems by a search, and setupAdapter builds a ChannelAdapter
 * or StreamAdapter from streamItems. contentType, isSmallView and isColumnLayout are read by
 * nearly every step, so setupViewToggle must run before setupGridLayout.
 */
package app.streams;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.f3_2;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter2;
import app.adapters.StreamAdapter;
import app.channels.ChannelAdapter;
import app.coroutines.StreamCatLoadJob;
import app.epg.PlayerMenuHelper;
import app.prefs.AppPreferences;
import app.ui.WrappedCallback;
import app.ui.binding.LiveSearchBinding;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import com.google.android.material.internal.k_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

/**
 * Fragment over a LiveSearchBinding whose view model and filter arguments are resolved lazily, on
 * first use rather than in the constructor.
 */
public final class StreamCategoryFragment3 extends HiltFragment<LiveSearchBinding> {

    /* ================= Constants ================= */

    public static final int DEFAULT_INDEX = 0;

    /**
     * The base class's binding as this fragment's own type, taken when the view is created; it is
     * kept past onDestroyView so that method can still hide the overlays.
     */
    public LiveSearchBinding binding;

    /* ================= State ================= */

    public boolean isFromActivity;
    /**
     * True for a multi-column grid; setupViewToggle sets it from the liveItemType preference for
     * live content and forces it true for every other type.
     */
    public boolean isColumnLayout = true;
    /**
     * Compact mode, read from the isStreamSmallView preference (default true); it picks the menu
     * icon, footer state and the span adjustments in setupGridLayout.
     */
    public boolean isSmallView = true;
    /**
     * The launcher that opens a channel's player when this page wants to hear the player close;
     * none is registered, so c_2.P0 starts the player as a plain screen.
     */
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> callback;
    /**
     * From the action_search argument; when true, setupObservers turns off compact mode and clicks
     * the search icon itself to open the search at once.
     */
    public boolean actionSearch;

    /**
     * Categories shown by setupCategoryList; a null or empty list leaves the picker untouched.
     */
    public ArrayList categories;
    /**
     * Current category; its id and type go to the view model in loadStreams, and setupCategoryList
     * scrolls to the entry with the same id.
     */
    public CategoryModel selectedCategory;
    /**
     * One of "live", "movie", "series", "radio" or a value from the arguments; it chooses toolbar
     * buttons, adapter and span rules throughout.
     */
    public String contentType = "";
    /**
     * Full stream list for the current category; filterStreams searches it and restores it on a
     * blank query, and setupAdapter copies it into each new adapter.
     */
    public ArrayList streamItems = new ArrayList();

    /* ================= View Models / Adapters ================= */

    public final ViewModelLazy viewModelDelegate;

    /**
     * Passed into both adapters; nothing in this class assigns it, so they get whatever value it
     * holds.
     */
    public PlayerMenuHelper popUpHelper;
    /**
     * Rebuilt on every setupCategoryList call.
     */
    public CategoryAdapter2 categoryAdapter;
    /**
     * Set only when contentType is "live" and liveItemType is 1; setEmptyViewVisible(true) reads
     * its item count.
     */
    public ChannelAdapter gridAdapter;
    /**
     * Set for every other case; setEmptyViewVisible(false) reads its item count.
     */
    public StreamAdapter listAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * One-shot flag: loadStreams passes it to refreshCategories and then clears it, so a requested
     * refresh applies only to the next load.
     */
    public boolean refreshPending;
    public boolean isLoading;

    /* ================= Search Handling ================= */

    public Handler handler;
    public Runnable runnable;

    /* ================= Filter Args ================= */

    public final kotlin.Lazy sortArg =
            LazyKt.lazy(new TabTitleProvider(this, 1));

    /**
     * The integer given to TabTitleProvider selects which value each lazy yields: 1 for sort, 3
     * for genre, 2 for year, 0 for tag, not the declaration order.
     */
    public final kotlin.Lazy genreArg =
            LazyKt.lazy(new TabTitleProvider(this, 3));

    public final kotlin.Lazy yearArg =
            LazyKt.lazy(new TabTitleProvider(this, 2));

    public final kotlin.Lazy tagArg =
            LazyKt.lazy(new TabTitleProvider(this, 0));

    /**
     * The view model is not created here; the ViewModelLazy and its owner are both lazy, so the
     * store is first touched in getViewModel.
     */
    public StreamCategoryFragment3() {
        super(LiveSearchBindingInflater.INSTANCE, 5);
        // The view model owner is itself lazy, so all three suppliers below share the one owner
        // instance.
        kotlin.Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerSupplier(new e1_2(8, this), 7));
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(ownerLazy, 7), new ViewModelStoreProvider(this, ownerLazy, 7), new DefaultFactorySupplier(ownerLazy, 7));
    }

    /* ================= Lifecycle ================= */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Argument parsing follows the base call so the fragment's restored state is in place
        // first.
        super.onCreate(savedInstanceState);

        // Whatever is restored here is overwritten a few lines below, since contentType is always
        // reassigned from the arguments.
        if (savedInstanceState != null) {
            contentType = savedInstanceState.getString("type", "movie");
        }

        /* Initialize selected category */
        selectedCategory = Build.VERSION.SDK_INT >= 33
                ? (getArguments() != null ? (CategoryModel) androidx.activity.m_2.f(getArguments()) : null)
                : (getArguments() != null ? (CategoryModel) getArguments().getParcelable("model") : null);

        /* Resolve content type */
        contentType = (selectedCategory == null) ? (getArguments() != null ? getArguments().getString("type", "movie") : "movie") : (selectedCategory.getCategoryType() != null ? selectedCategory.getCategoryType() : "movie");

        // Both flags default to false when there are no arguments or the key is missing.
        isFromActivity = getArguments() != null && getArguments().getBoolean("is_from_activity", false);
        actionSearch  = getArguments() != null && getArguments().getBoolean("action_search", false);

    }

    /**
     * Left empty: all view wiring is done in setupObservers.
     */
    @Override
    public void setupViews() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The field is filled before the base call, so anything the base class runs during
        // onViewCreated finds it already set.
        this.binding = (LiveSearchBinding) super.binding;
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setupListeners() {
        // Each observer is tied to the view lifecycle, so it stops on onDestroyView and is added
        // again when the view is rebuilt. The index given to SearchCallbacks (0 to 4) selects
        // which LiveData it handles.
        getViewModel().getCategories().observe(getViewLifecycleOwner(), new WrappedCallback(new SearchCallbacks(this,0), 17));
        getViewModel().getLiveCategories().observe(getViewLifecycleOwner(), new WrappedCallback(new SearchCallbacks(this,1), 17));
        getViewModel().getMovieCategories().observe(getViewLifecycleOwner(), new WrappedCallback(new SearchCallbacks(this,2), 17));
        getViewModel().getStreamLoading().observe(getViewLifecycleOwner(), new WrappedCallback(new SearchCallbacks(this,3), 17));
        getViewModel().getRecentCategories().observe(getViewLifecycleOwner(), new WrappedCallback(new SearchCallbacks(this,4), 17));

    }

    @Override
    public void setupObservers() {
        // Registers click and text listeners despite the name; LiveData observers are registered
        // in setupListeners, called near the end.
        LiveSearchBinding binding1 = binding;

        // A string switch written as hashCode checks followed by equals: true only for "series",
        // "live" or "movie". For "radio" the hashes all differ, so the result is false.
        boolean bContentType = contentType.hashCode() == -905838985? contentType.equals("series") : contentType.hashCode() == 3322092? contentType.equals("live") : contentType.hashCode() == 104087344? contentType.equals("movie") : false;
        if (bContentType){
            ImageView ivRefresh = (ImageView) binding1.includeAppBar.ivRefresh;
            if (ivRefresh != null){
                k_2.w0(ivRefresh,true);
            }
        }
        else{
            ImageView ivRefresh = (ImageView) binding1.includeAppBar.ivRefresh;
            if (ivRefresh != null){
                k_2.U(ivRefresh,true);
            }
        }

        // The refresh listener is attached whatever branch ran above; the branch only chooses
        // which k_2 call the icon gets.
        ImageView ivRefresh = (ImageView) binding1.includeAppBar.ivRefresh;
        if (ivRefresh != null){
            ivRefresh.setOnClickListener(new ToolbarActionListener(this,0));
        }

        // The back button gets this flag; the drawer menu and the top status view get it through
        // k_2.U instead.
        boolean isFromActivity = this.isFromActivity;

        k_2.w0(binding1.includeAppBar.ivBack, isFromActivity);

        ImageView ivMenu = (ImageView) binding1.includeAppBar.ivDrawerMenu;
        if (ivMenu != null){
            k_2.U(ivMenu,isFromActivity);
        }
        View footer = binding1.includeAppBar.appBarTopStatus;
        if (footer != null){
            k_2.U(footer,isFromActivity);
        }

        // Radio has a single built-in category (see loadCategories), so the menu icon, category
        // picker and footer go to k_2.U and the title shows the radio string.
        if (contentType.equals("radio")){
            ImageView view2 = (ImageView) binding1.includeAppBar.ivMenu;
            if (view2 != null){
                k_2.U(view2,true);
            }
            k_2.U(binding1.includeAppBar.categoriesLayout,true);

            LinearLayout linearLayout = binding1.footer;
            if (linearLayout != null){
                k_2.U(linearLayout,true);
            }
            binding1.includeAppBar.tvTitle.setText(getString(R.string.radio));
            binding1.includeAppBar.tvTitle.setVisibility(View.VISIBLE);
        }
        else{
            ImageView view2 = (ImageView) binding1.includeAppBar.ivMenu;
            if (view2 != null){
                view2.setVisibility(View.VISIBLE);
            }
            k_2.U(binding1.includeAppBar.tvTitle, true);
        }

        // ToolbarActionListener indices map to targets: 0 refresh, 1 category picker, 2 sort, 3
        // back, 4 menu icon, 5 drawer menu, 6 the type toggle set in setupViewToggle.
        binding1.includeAppBar.categoriesLayout.setOnClickListener(new ToolbarActionListener(this,1));

        ((ImageView) binding1.includeAppBar.ivSort).setOnClickListener(new ToolbarActionListener(this,2));

        // Read before updateToolbarIcons and setupGridLayout, which both depend on it.
        isSmallView = AppPreferences.preferences != null ? AppPreferences.preferences.getBoolean("isStreamSmallView",true) : true;

        updateToolbarIcons();

        binding1.includeAppBar.ivBack.setOnClickListener(new ToolbarActionListener(this,3));

        ImageView view2 = (ImageView) binding1.includeAppBar.ivMenu;
        if (view2 != null){
            view2.setOnClickListener(new ToolbarActionListener(this,4));
        }

        // ivMenu here is the drawer-menu view from above, not includeAppBar.ivMenu.
        if (ivMenu != null){
            ivMenu.setOnClickListener(new ToolbarActionListener(this,5));
        }

        ((EditText) binding.includeAppBar.etSearch).setOnEditorActionListener(new f3_2(2,this));
        ((EditText) binding.includeAppBar.etSearch).addTextChangedListener(new SearchTextWatcher2(this,0));

        // The second search field is optional in the layout, so its watcher is added only when the
        // view exists.
        TextView set = binding.searchInput;
        if (set != null) {
            set.addTextChangedListener(new SearchTextWatcher2(this,1));
        }


        ImageView ivSearch = (ImageView) binding.includeAppBar.ivSearch;
        ha.j_2.L0(ivSearch, new SearchCallbacks(this,5));
        ivSearch = (ImageView) binding.includeAppBar.ivFinalSearch;
        ha.j_2.L0(ivSearch, new SearchCallbacks(this,6));

        // setupViewToggle must come first: it sets isColumnLayout, which setupGridLayout reads to
        // choose the span count.
        setupViewToggle();
        setupGridLayout();
        setupListeners();
        k_2.o0(getContext(), (ImageView) binding.filterBar.icon);
        loadCategories();
        // Compact mode is turned off before the simulated click, so the icons and footer match the
        // opened search.
        if (actionSearch) {
            isSmallView = false;
            updateToolbarIcons();
            ((ImageView) binding1.includeAppBar.ivSearch).performClick();
        }
    }

    @Override
    public void onDestroyView() {
        // The overlays are hidden after the base call through the retained binding field, so a
        // rebuilt view does not start with them showing.
        super.onDestroyView();
        View emptyState = binding.emptyState;
        if (emptyState != null) {
            emptyState.setVisibility(View.GONE);
        }
        View loadingOverlay = binding.loadingOverlay;
        if (loadingOverlay != null) {
            loadingOverlay.setVisibility(View.GONE);
        }
    }
    
    /* ================= Category ================= */

    public static final void setupCategoryList(StreamCategoryFragment3 fragment) {
        // Runs only with at least one category; otherwise the picker keeps its previous adapter.
        if (!(fragment.categories == null || fragment.categories.isEmpty())) {

            RecyclerView recyclerView = fragment.binding.rvSuggestion;
            if (recyclerView != null){
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            }

            // A new adapter is made on each call, holding the current selectedCategory so it can
            // mark the selected row.
            fragment.categoryAdapter = new CategoryAdapter2(fragment.categories, fragment.requireContext(), fragment.contentType, fragment.selectedCategory, new CategoryPagerHolder(0,fragment), true);

            RecyclerView recyclerView2 = fragment.binding.rvSuggestion;
            if (recyclerView2 != null){
                recyclerView2.setAdapter(fragment.categoryAdapter);
            }

            if (fragment.categories != null){
                // Manual index counter: the i < 0 check catches int wrap-around after more than
                // Integer.MAX_VALUE items and throws.
                int i = 0;
                Iterator it = fragment.categories.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CategoryModel categoryModel = (CategoryModel) obj;
                    CategoryModel categoryModel2 = fragment.selectedCategory;
                    // Categories match by id. With ids [1, 5, 9] and a selected id 5 the list
                    // scrolls to position 1; if several entries share the id, each matching entry
                    // scrolls the list in turn.
                    if (categoryModel2 != null && Intrinsics.areEqual(categoryModel2.getCategoryId(), categoryModel.getCategoryId())) {

                        RecyclerView recyclerView3 = fragment.binding.rvSuggestion;
                        if (recyclerView3 != null){
                            recyclerView3.scrollToPosition(i);
                        }

                    }
                    i++;
                }
            }
        }
    }

    /* ================= Toolbar Actions ================= */

    public final void updateToolbarIcons() {
        // The icon needs a Context to load the drawable; without one only the footer step runs.
        Context context = getContext();
        if (context != null) {
            ImageView ivMenu = (ImageView) binding.includeAppBar.ivMenu;
            if (ivMenu != null){
                // Compact mode shows the cross icon, otherwise the unselected menu icon.
                ivMenu.setImageDrawable(ContextCompat.getDrawable(context, isSmallView ? R.drawable.ic_cross : R.drawable.ic_menu_unselected));
            }
        }
        // Radio skips this, so its footer stays as setupObservers left it.
        if (!"radio".equals(contentType)) {
            View view = binding.footer;
            if (view != null) {
                k_2.w0(view,isSmallView);
            }
        }
    }

    /* ================= Search ================= */

    public static final void filterStreams(StreamCategoryFragment3 fragment, String searchValue) {
        // EPG mode means live content with liveItemType 1, the preference default; every other
        // type is never EPG.
        boolean isEPG;
        String str = fragment.contentType;
        if (Intrinsics.areEqual(str, "live")){
            isEPG = (AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1) == 1;
        }
        else{
            isEPG = false;
        }
        // With no streams loaded a search does nothing at all.
        if (!fragment.streamItems.isEmpty()) {
            // A blank query posts the full list back instead of filtering: to recentCategories in
            // EPG mode, otherwise to movieCategories, whose observers then redraw.
            if (kotlin.text.StringsKt.isBlank(searchValue)) {
                if (isEPG) {
                    fragment.getViewModel().getRecentCategories().setValue(fragment.streamItems);
                    return;
                } else {
                    fragment.getViewModel().getMovieCategories().setValue(fragment.streamItems);
                    return;
                }
            }
            StreamCatViewModel viewModel = fragment.getViewModel();
            ArrayList items = fragment.streamItems;
            // Filtering runs as a coroutine in the view model's scope, so it ends with the view
            // model. The first flag is true for 2000 or more items: 2500 gives true, 1999 gives
            // false.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamCatLoadJob(items.size() >= 2000, viewModel, searchValue, items, isEPG,null));
        }
    }


    /* ================= RecyclerView ================= */

    public final void setupAdapter() {
        int mResult;
        // Only live content in liveItemType 1 gets the ChannelAdapter; every other case falls
        // through to StreamAdapter below.
        if (Intrinsics.areEqual(contentType, "live")){
            mResult = AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1;
            if (mResult == 1){
                setContentVisible(true);

                ArrayList arrayList = new ArrayList();
                // The adapter gets its own copy of the list, so later changes to streamItems do
                // not reach it.
                arrayList.addAll(streamItems);

                Context mContext = requireContext();
                CategoryModel mInfo = selectedCategory;
                PlayerMenuHelper mPlayerMenuHelper = popUpHelper;
                gridAdapter = new ChannelAdapter(mContext, arrayList, null, mInfo, false, mPlayerMenuHelper, new CategoryPagerHolder(0,this));
                binding.resultsList.setAdapter(gridAdapter);

                // true selects the ChannelAdapter's item count for the empty check; it does not
                // mean show.
                setEmptyViewVisible(true);

                ChannelAdapter mAdapter = gridAdapter;
                if (mAdapter != null){
                    // A new observer is added to each new adapter; the old adapter is dropped with
                    // its observer.
                    mAdapter.registerAdapterDataObserver(new ScrollAdapterObserver(this,0));
                }
                return;
            }
        }

        ArrayList itemsToShow = new ArrayList();
        itemsToShow.addAll(streamItems);

        setContentVisible(true);
        Context mContext2 = requireContext();
        String str = contentType;
        CategoryModel mInfo2 = selectedCategory;
        String categoryId = mInfo2 != null ? mInfo2.getCategoryId() : null;
        PlayerMenuHelper mPlayerMenuHelper = popUpHelper;

        listAdapter = new StreamAdapter(itemsToShow, mContext2, str, categoryId, true, mPlayerMenuHelper);

        // Cached row views from the previous adapter type are cleared first so they are not reused
        // with the new adapter.
        this.binding.resultsList.getRecycledViewPool().clear();
        this.binding.resultsList.setAdapter(listAdapter);
        // false makes the empty check read listAdapter.
        setEmptyViewVisible(false);

        StreamAdapter mAdapter2 = listAdapter;
        if (mAdapter2 != null){
            mAdapter2.registerAdapterDataObserver(new ScrollAdapterObserver(this,1));
        }
    }

    public final void setupGridLayout() {

        // Old child views and cached views are dropped, since a new span count changes every row's
        // size.
        binding.resultsList.removeAllViewsInLayout();
        binding.resultsList.getRecycledViewPool().clear();

        Context context = getContext();
        // Span count used when no column rule applies; a null Context leaves it at 2 and skips the
        // clamp.
        int id = 2;
        if (context != null) {
            if (isColumnLayout) {
                // Base column count from the screen width (one column per 180dp), then adjusted per device and view mode
                int spanCount;
                try {
                    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                    // Example: 1080 px wide at density 3.0 is 360 dp, and 360 / 180 gives 2
                    // columns; 1920 px at density 1.0 gives 10 (10.67 truncated).
                    spanCount = (int) ((metrics.widthPixels / metrics.density) / 180);
                } catch (Exception e) {
                    // If the display metrics throw, the fallback is 4 when c_2.f0(context) is
                    // true, else 3.
                    spanCount = c_2.f0(context) ? 4 : 3;
                }
                if (c_2.f0(context)) {
                    if (Intrinsics.areEqual(contentType, "live") && !c_2.z0()) {
                        if ((AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1) != 3) {
                            // With c_2.f0 true, live, c_2.z0 false and liveItemType not 3: from 10
                            // base columns, compact gives 8 and normal 9.
                            id = spanCount - (this.isSmallView ? 2 : 1);
                        } else {
                            id = spanCount + (this.isSmallView ? 1 : 2);
                        }
                    } else {
                        // Other content under c_2.f0: 10 base columns give 9 compact or 12 normal.
                        id = spanCount + (this.isSmallView ? -1 : 2);
                    }
                } else {
                    if (c_2.y0(context)) {
                        if (Intrinsics.areEqual(contentType, "live") && !c_2.z0()) {
                            if ((AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1) != 3) {
                                if (this.isSmallView) {
                                    spanCount--;
                                }
                            } else if (this.isSmallView) {
                                spanCount++;
                            } else {
                                spanCount += 2;
                            }
                        } else if (this.isSmallView) {
                            spanCount++;
                        } else {
                            spanCount += 2;
                        }
                    } else if (Intrinsics.areEqual(contentType, "live")) {
                        if ((AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1) == 3) {
                            spanCount++;
                        }
                    } else {
                        spanCount++;
                    }
                    id = spanCount;
                }
            } else if (!c_2.f0(context) && !c_2.y0(context)) {
                id = 1;
            }

            // Subtracting can go to zero or below: a base of 2 minus 2 in compact live mode gives
            // 0, which is clamped to 1 here.
            if (id <= 0)  id = 1;
        }

        gridLayoutManager = new GridLayoutManager(context, id);
        binding.resultsList.setLayoutManager(gridLayoutManager);
    }

    public final void setupViewToggle() {
        // Any liveItemType except 1 means column layout, so type 1 gets the one-column list used
        // for EPG rows.
        boolean isList = (AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1) != 1;

        isColumnLayout = isList;

        if (Intrinsics.areEqual(contentType, "live")) {
            binding.includeAppBar.ivType.setVisibility(View.VISIBLE);
            Context context = getContext();
            if (context != null) {
                int type = AppPreferences.preferences != null ? AppPreferences.preferences.getInt("liveItemType", 1) : 1;
                // Icon per liveItemType: 1 shows ic_grid_epg, 2 ic_grid_view, 3 ic_list_view, and
                // any other value ic_grid_view.
                int drawable = type != 1 ? type != 2 ? type == 3? R.drawable.ic_list_view : R.drawable.ic_grid_view : R.drawable.ic_grid_view : R.drawable.ic_grid_epg;
                ((ImageView) binding.includeAppBar.ivType).setImageDrawable(ContextCompat.getDrawable(context,drawable));
            }
        } else {
            // Non-live content always uses columns and hides the type toggle, whatever the
            // preference says.
            isColumnLayout = true;
            binding.includeAppBar.ivType.setVisibility(View.GONE);
        }

        // The listener is attached even when the toggle is hidden.
        binding.includeAppBar.ivType.setOnClickListener(new ToolbarActionListener(this,6));
    }

    public final void setContentVisible(boolean z) {
        if (z) {
            binding.resultsList.setVisibility(View.VISIBLE);
            // Radio never shows the category picker, even when content is shown.
            if (!Intrinsics.areEqual(contentType, "radio")) {
                binding.includeAppBar.categoriesLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Hiding removes the footer as well, but showing does not bring it back;
            // updateToolbarIcons decides that.
            k_2.U(binding.resultsList,true);
            binding.includeAppBar.categoriesLayout.setVisibility(View.GONE);
            View view = binding.footer;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public final void setEmptyViewVisible(boolean z) {
        if (z) {
            ChannelAdapter gridAdapter2 = gridAdapter;
            if (gridAdapter2 != null){
                // The filter bar container is passed to k_2.w0 with whether the adapter is empty;
                // if the chosen adapter is null nothing changes.
                LinearLayout linearLayout = (LinearLayout) binding.filterBar.container;
                k_2.w0(linearLayout,gridAdapter2.getItemCount() == 0);
            }
        } else {
            StreamAdapter listAdapter2 = listAdapter;
            if (listAdapter2 != null){
                LinearLayout linearLayout = (LinearLayout) binding.filterBar.container;
                k_2.w0(linearLayout,listAdapter2.getItemCount() == 0);
            }
        }
    }

    /* ================= Data Loading ================= */

    public final void loadCategories() {
        // Radio has no category list: a synthetic category with id "-6" and type "radio" is built
        // and its streams load at once.
        if (Intrinsics.areEqual(contentType, "radio")) {
            CategoryModel categoryModel = new CategoryModel();
            selectedCategory = categoryModel;
            categoryModel.setCategoryId("-6");
            CategoryModel categoryModel2 = selectedCategory;
            if (categoryModel2 != null) {
                categoryModel2.setCategoryName(getString(R.string.radio));
            }
            CategoryModel categoryModel3 = selectedCategory;
            if (categoryModel3 != null) {
                categoryModel3.setCategoryType("radio");
            }
            loadStreams();
            return;
        }
        LinearLayout linearLayout;
        linearLayout = (LinearLayout) binding.sortBar.container;
        // The sort bar container goes to k_2.w0 before the request, here and in loadStreams.
        k_2.w0(linearLayout,true);
        StreamCatViewModel viewModel = getViewModel();
        String str = contentType;
        String playStoreCategoryGenreID = (String) this.genreArg.getValue();
        String playStoreCategoryYear = (String) this.yearArg.getValue();
        String sortOrder = (String) this.sortArg.getValue();
        String contentFilter = (String) this.tagArg.getValue();

        // The filter values come from the fragment arguments through the lazy kotlin.Lazy wrappers and
        // are read when the categories load. A search asks for the "All" category as well.
        viewModel.loadCategories(str,  playStoreCategoryGenreID, playStoreCategoryYear,  sortOrder, contentFilter, actionSearch);
    }

    public final void loadStreams() {
        LiveSearchBinding binding1 = binding;
        LinearLayout linearLayout = (LinearLayout) binding1.sortBar.container;
        k_2.w0(linearLayout,true);
        StreamCatViewModel viewModel = getViewModel();
        String str = contentType;
        CategoryModel categoryModel = selectedCategory;
        // Missing category or id becomes "" rather than null, and likewise the type below.
        String categoryId = categoryModel == null || categoryModel.getCategoryId() == null ? "" : categoryModel.getCategoryId();
        CategoryModel categoryModel2 = selectedCategory;
        String categoryType = categoryModel2 == null || categoryModel2.getCategoryType() == null ? "" : categoryModel2.getCategoryType();

        viewModel.refreshCategories(str, categoryId, categoryType, refreshPending);
        refreshPending = false;
    }

    /* ================= Helpers ================= */

    public final StreamCatViewModel getViewModel() {
        return (StreamCatViewModel) viewModelDelegate.getValue();
    }

    /**
     * Null is ignored, leaving the current category and streams in place.
     */
    public final void setSelectedCategory(CategoryModel categoryModel) {
        if (categoryModel != null) {
            selectedCategory = categoryModel;
            LiveSearchBinding binding1 = binding;
            TextView categoryText = binding1.includeAppBar.tvCategory;
            CategoryModel categoryModel2 = selectedCategory;
            // The toolbar label shows the category name, or stays empty when it has none, before
            // the streams reload.
            String name = categoryModel2 == null || categoryModel2.getCategoryName() == null ? "" : categoryModel2.getCategoryName();
            categoryText.setText(name);

            loadStreams();
        }
    }
}
