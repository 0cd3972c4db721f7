/*
 * Routes a live-data value to one screen's handler, chosen by selector, with owner cast to that
 * screen's class. invoke calls one static helper per selector and always returns Unit. Selector 8
 * does nothing, and a selector with no case throws IllegalStateException on its first emission.
 * onCategories and onParentalCategories store the value in the owner before checking the binding,
 * and return early without one, so the data is kept even when the view is gone.
 */
package androidx.fragment.app;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.streams.StreamCategoryFragment;
import app.ui.binding.CategoryFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observers of a screen's live data, one selector per screen (4 DashboardActivity, 5
 * StreamCategoryFragment, 6 ParentalCategoryFragment, 7 ExternalFilesExoIJKPlayerActivity, 8
 * FileExoIJKPlayerActivity, 9 StreamExoIJKPlayerActivity, 10 the local media DetailActivity, ...).
 * Written so far: 3, ClearActivity's clear-cache button, 4, the dashboard's search icon, 5, the
 * categories of StreamCategoryFragment, 6, those of ParentalCategoryFragment, 7, the redirect
 * URL of ExternalFilesExoIJKPlayerActivity, 8, the saved position of FileExoIJKPlayerActivity's
 * file, 9, the category's streams of StreamExoIJKPlayerActivity, and 10, the files of
 * DetailActivity; the other screens' selectors are their owners' to add.
 */
public final class h_2 extends Lambda implements Function1 {
    public final int selector;
    public final Object owner;

    public h_2(int selector, Object owner) {
        super(1);
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts owner, so a selector paired with the wrong owner fails with
        // ClassCastException.
        switch (this.selector) {
            case 4:
                // Selector 4 ignores the emitted value; any emission opens the search.
                openSearch((com.velbevel.devplayer.activities.DashboardActivity) this.owner);
                return Unit.INSTANCE;
            case 5:
                onCategories((StreamCategoryFragment) this.owner, (ArrayList) value);
                return Unit.INSTANCE;
            case 10:
                onLocalFiles((com.velbevel.ndplayer.activities.DetailActivity) this.owner, (java.util.List) value);
                return Unit.INSTANCE;
            case 8:
                // FileExoIJKPlayerActivity: UpdateWatchTimeJob has saved the file's position; the
                // screen shows nothing for it.
                return Unit.INSTANCE;
            case 3:
                clearCache((com.velbevel.devplayer.activities.ClearActivity) this.owner);
                return Unit.INSTANCE;
            case 6:
                onParentalCategories((app.streams.ParentalCategoryFragment) this.owner, (ArrayList) value);
                return Unit.INSTANCE;
            case 7:
                onRedirect((com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity) this.owner, value);
                return Unit.INSTANCE;
            case 9:
                onCategoryStreams((com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity) this.owner, (ArrayList) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("h_2 selector " + this.selector + " is not written yet");
        }
    }

    /**
     * DashboardActivity's search icon: the search over the shown tab's type (2 series, 3 live,
     * any other movie, as its view-type button), in StreamFragmentActivity.
     */
    private static void openSearch(com.velbevel.devplayer.activities.DashboardActivity activity) {
        // Trace: selectedTab 2 gives series, 3 gives live, and 0, 1 or any other value gives
        // movie.
        int tab = state.AppState.selectedTab;
        String type = tab == 2 ? "series" : tab == 3 ? "live" : "movie";
        android.content.Intent intent = new android.content.Intent(activity, com.velbevel.devplayer.activities.StreamFragmentActivity.class);
        // The same key is set both as the intent action and as a true boolean extra, next to the
        // type chosen above.
        intent.setAction("action_search");
        intent.putExtra("type", type);
        intent.putExtra("action_search", true);
        activity.startActivity(intent);
    }

    /**
     * The loaded categories of a content type: the progress view goes, the list takes them
     * (sorted by the type's saved order through the adapter), and the no-data view shows when
     * there are none.
     */
    private static void onCategories(StreamCategoryFragment fragment, ArrayList list) {
        // A null list is treated as empty, so the no-data view shows and categories never holds
        // null.
        ArrayList categories = list != null ? list : new ArrayList();
        fragment.categories = categories;
        CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        ((LinearLayout) binding.progressBinding.secondContainer).setVisibility(View.GONE);
        // The pull-to-refresh spinner is stopped too, so a refresh ends once its categories
        // arrive.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (fragment.categoryAdapter != null) {
            // The adapter gets a copy, so whatever it does to that list, such as sorting, cannot
            // reorder fragment.categories.
            fragment.categoryAdapter.sortAndSubmit(new ArrayList(categories));
        }
        // Without an adapter the list is still stored and the visibility below still switches.
        boolean empty = categories.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.noDataBinding.layoutContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The clear-data screen's clear-cache button (selector 3): deletes what the internal and
     * external cache folders hold, files and folders (Glide's and Picasso's caches) with their
     * contents, and shows the size again.
     */
    private static void clearCache(com.velbevel.devplayer.activities.ClearActivity activity) {
        // getExternalCacheDir returns null when external storage is unavailable, and listFiles
        // returns null on an I/O error; both cases are skipped.
        for (java.io.File folder : new java.io.File[]{activity.getCacheDir(), activity.getExternalCacheDir()}) {
            java.io.File[] files = folder != null ? folder.listFiles() : null;
            if (files != null) {
                for (java.io.File file : files) {
                    // Only the contents are deleted and the cache folders themselves stay. The
                    // Boolean result is not checked, so a file that cannot be removed stays and
                    // still counts in the size shown next.
                    kotlin.io.FilesKt.deleteRecursively(file);
                }
            }
        }
        // The size is read after deletion, so it shows what is left.
        activity.showCacheSize();
    }

    /**
     * The categories of one content type on the parental control screen (selector 6): the
     * progress view goes and the list shows them with their lock toggles (MultiViewAdapter), or
     * the no-data view when there are none.
     */
    private static void onParentalCategories(app.streams.ParentalCategoryFragment fragment, ArrayList list) {
        // Null becomes an empty list, which is stored in records before the binding is checked.
        ArrayList categories = list != null ? list : new ArrayList();
        fragment.records = categories;
        app.ui.binding.FragmentParentalCategoryBinding binding = (app.ui.binding.FragmentParentalCategoryBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        binding.progressBinding.secondView.setVisibility(View.GONE);
        boolean empty = categories.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.noDataBinding.layoutContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The layout manager is set only on the first emission; later emissions keep it and only
        // swap the adapter.
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
        }
        // A new MultiViewAdapter replaces the old one on every emission, built over the same list
        // stored in records.
        binding.recyclerView.setAdapter(new app.adapters.MultiViewAdapter(categories, fragment.requireContext(), fragment));
    }

    /**
     * ExternalFilesExoIJKPlayerActivity's player event (selector 7): the view model's playerEvent
     * is a URL to play instead of the current one, the target of a redirect (playMedia source 3).
     */
    private static void onRedirect(com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity activity, Object value) {
        // Only a non-empty String is played; null, an empty string or any other type is ignored.
        if (value instanceof String && ((String) value).length() != 0) {
            activity.playMedia((String) value, 3, null);
        }
    }

    /**
     * StreamExoIJKPlayerActivity's status (selector 9): with "auto_play_next_movies" on, the
     * streams of the item's category (saveRecentWatch) become the list that next and previous
     * move through (the item alone when there are none), and the item plays from it.
     */
    private static void onCategoryStreams(com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity activity, ArrayList list) {
        // The current item comes from the static streamData, not from the emitted value.
        com.velbevel.devplayer.models.StreamDataModel current = app.player.BasePlayerActivity2.streamData;
        // The shared static list is cleared first, so afterwards it holds this emission's streams,
        // or only the current item, or nothing when both are missing.
        app.player.BasePlayerActivity2.subtitleTracks.clear();
        if (list != null && !list.isEmpty()) {
            app.player.BasePlayerActivity2.subtitleTracks.addAll(list);
        } else if (current != null) {
            app.player.BasePlayerActivity2.subtitleTracks.add(current);
        }
        // With no current item, playItemById receives null.
        activity.playItemById(current != null ? current.getStreamId() : null);
    }

    /**
     * The files of one local media folder (selector 10, DetailActivity): the loading view goes,
     * a new file adapter takes the list in the saved layout (grid when "videodetailviewtype" is
     * true, else a list), and the empty view shows when the folder has no file.
     */
    private static void onLocalFiles(com.velbevel.ndplayer.activities.DetailActivity activity, java.util.List list) {
        // The emitted list is copied, and folderList and the field set below share that one copy.
        ArrayList files = list != null ? new ArrayList(list) : new ArrayList();
        activity.folderList = files;
        // The file player takes its playlist from these lists (the files of the opened folder).
        if ("type_audio".equals(activity.contentType)) {
            com.bumptech.glide.d_2.n = files;
        } else {
            com.bumptech.glide.d_2.m = files;
        }
        app.ui.binding.ActivityDetailBinding binding = (app.ui.binding.ActivityDetailBinding) activity.getBinding();
        binding.loadingLayout.secondContainer.setVisibility(View.GONE);
        android.content.SharedPreferences preferences = com.bumptech.glide.c_2.e;
        // A null preferences object counts as false and gives the one-column list; true gives a
        // grid of two columns.
        boolean grid = preferences != null && preferences.getBoolean("videodetailviewtype", false);
        binding.recyclerView.setLayoutManager(grid
                ? new androidx.recyclerview.widget.GridLayoutManager(activity, 2)
                : new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // A new adapter and layout manager are set on every emission, replacing the previous ones.
        activity.adapter = new app.video.list.VideoDetailAdapter(activity, files, activity.contentType);
        binding.recyclerView.setAdapter(activity.adapter);
        // showEmptyState gets true when the folder had no files or the value was null.
        activity.showEmptyState(files.isEmpty());
    }
}
