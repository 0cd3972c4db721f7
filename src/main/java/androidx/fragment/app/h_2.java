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
 * StreamCategoryFragment, 6 ParentalCategoryFragment, 8 FileExoIJKPlayerActivity, 10 the local
 * media DetailActivity, ...). Written so far: 5, the categories of StreamCategoryFragment, and 10,
 * the files of DetailActivity; the
 * other screens' selectors are their owners' to add.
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
        switch (this.selector) {
            case 5:
                onCategories((StreamCategoryFragment) this.owner, (ArrayList) value);
                return Unit.INSTANCE;
            case 10:
                onLocalFiles((com.velbevel.ndplayer.activities.DetailActivity) this.owner, (java.util.List) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("h_2 selector " + this.selector + " is not written yet");
        }
    }

    /**
     * The loaded categories of a content type: the progress view goes, the list takes them
     * (sorted by the type's saved order through the adapter), and the no-data view shows when
     * there are none.
     */
    private static void onCategories(StreamCategoryFragment fragment, ArrayList list) {
        ArrayList categories = list != null ? list : new ArrayList();
        fragment.categories = categories;
        CategoryFragmentBinding binding = (CategoryFragmentBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        ((LinearLayout) binding.progressBinding.secondContainer).setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        if (fragment.categoryAdapter != null) {
            fragment.categoryAdapter.sortAndSubmit(new ArrayList(categories));
        }
        boolean empty = categories.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.noDataBinding.layoutContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * The files of one local media folder (selector 10, DetailActivity): the loading view goes,
     * a new file adapter takes the list in the saved layout (grid when "videodetailviewtype" is
     * true, else a list), and the empty view shows when the folder has no file.
     */
    private static void onLocalFiles(com.velbevel.ndplayer.activities.DetailActivity activity, java.util.List list) {
        ArrayList files = list != null ? new ArrayList(list) : new ArrayList();
        activity.folderList = files;
        app.ui.binding.ActivityDetailBinding binding = (app.ui.binding.ActivityDetailBinding) activity.getBinding();
        binding.loadingLayout.secondContainer.setVisibility(View.GONE);
        android.content.SharedPreferences preferences = com.bumptech.glide.c_2.e;
        boolean grid = preferences != null && preferences.getBoolean("videodetailviewtype", false);
        binding.recyclerView.setLayoutManager(grid
                ? new androidx.recyclerview.widget.GridLayoutManager(activity, 2)
                : new androidx.recyclerview.widget.LinearLayoutManager(activity));
        activity.adapter = new app.video.list.VideoDetailAdapter(activity, files, activity.contentType);
        binding.recyclerView.setAdapter(activity.adapter);
        activity.showEmptyState(files.isEmpty());
    }
}
