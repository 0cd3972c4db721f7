/*
 * Renders a vertical list of categories, each row showing a title, an optional count and a
 * horizontal strip of that category's streams, which are queried on the calling thread during
 * binding. onCreateViewHolder inflates the row layout and resolves its child views into a
 * CategoryBinding, held by a CategoryViewHolder that points back to this adapter. onBindViewHolder
 * reads the shared preferences, picks a query on PlayerMenuHelper's databases from the category
 * id, then attaches a StreamAdapter and click handlers. sortList orders a category list by a value
 * derived from the adapter type and hands it to the ListAdapter through submitList.
 */
package app.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import androidx.recyclerview.widget.ListAdapter;
import app.database.StreamDatabase;
import app.epg.PlayerMenuHelper;
import app.prefs.AppPreferences;
import app.ui.binding.CategoryBinding;
import app.util.CommonUtils;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * ListAdapter keeps the current list itself, so rows come from getItem and content changes go
 * through submitList, as sortList does.
 */
public final class CategoryAdapter3 extends ListAdapter {
    public final Context context;
    /**
     * Holds both databases queried for every row; it is also passed on to each nested
     * StreamAdapter.
     */
    public final PlayerMenuHelper repository;
    /**
     * Content type passed to every database query and to each StreamAdapter; the values
     * "playlist_category" and "playlist" also turn on the rename and delete icons.
     */
    public final String type;
    public final CategoryActionListener callback;

    /**
     * Only type and the listener are checked for null here, and the check throws at construction;
     * context and repository are stored unchecked.
     */
    public CategoryAdapter3(Context context, String type, PlayerMenuHelper repository, CategoryActionListener categoryActionListener) {
        super(new androidx.lifecycle.o0_2());
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(categoryActionListener, "callBack");
        this.context = context;
        this.type = type;
        this.repository = repository;
        this.callback = categoryActionListener;
    }

    /**
     * Each bind runs a database query and builds a new nested StreamAdapter and new click
     * handlers, so a reused holder keeps nothing from its previous binding.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder holder2 = (CategoryViewHolder) holder;
        Object itemData = getItem(position);
        Intrinsics.checkNotNullExpressionValue(itemData, "getItem(position)");
        CategoryModel modelCat = (CategoryModel) itemData;
        // With no preferences loaded, hideCount stays true, matching the preference default, so
        // the count is hidden.
        SharedPreferences preferences = AppPreferences.prefs;
        boolean hideCount = true;
        if (preferences != null) {
            hideCount = preferences.getBoolean("hideItemCounts", true);
        }
        CategoryBinding binding = holder2.binding;
        if (hideCount) {
            binding.tvCount.setVisibility(8);
        } else {
            binding.tvCount.setVisibility(0);
            String valueOf = String.valueOf(modelCat.getCount());
            binding.tvCount.setText(valueOf);
        }
        TextView textView = binding.tvTitle;
        String categoryName = modelCat.getCategoryName();
        if (categoryName == null) {
            categoryName = "";
        }
        textView.setText(categoryName);
        // "-4" holds recently watched items, "-3" the favourites
        ArrayList mutableList = null;
        if (Intrinsics.areEqual(modelCat.getCategoryId(), "-4")) {
            mutableList = holder2.adapter.repository.recentWatchDataBase.getRecentWatches(holder2.adapter.type);
        } else {
            String categoryId = modelCat.getCategoryId();
            if (Intrinsics.areEqual(categoryId, "-3")) {
                mutableList = holder2.adapter.repository.streamDataBase.queryStreams("-3", "favourite", holder2.adapter.type);
            } else {
                StreamDatabase newStreamDatabase = holder2.adapter.repository.streamDataBase;
                String str = holder2.adapter.type;
                mutableList = newStreamDatabase.queryStreamsPaged(15, modelCat.getCategoryId(), str, str);
            }
        }
        if (!mutableList.isEmpty()) {
            String valueOf;
            // The count text is rewritten from the model count when positive, otherwise from the
            // number of rows fetched; for example a count of 0 with 15 fetched rows shows "15".
            // The count's visibility still follows the preference applied above.
            if (modelCat.getCount() > 0) {
                valueOf = String.valueOf(modelCat.getCount());
            } else {
                valueOf = String.valueOf(mutableList.size());
            }
            binding.tvCount.setText(valueOf);
            binding.recyclerView.setVisibility(0);
            binding.tvNoItemsFound.setVisibility(8);
            // A horizontal, non-reversed layout manager is created on every bind and replaces any
            // earlier one on a reused holder.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            RecyclerView recyclerView = binding.recyclerView;
            CategoryAdapter3 categoryAdapter = holder2.adapter;
            String str2 = categoryAdapter.type;
            String categoryId2 = modelCat.getCategoryId();
            PlayerMenuHelper playerMenuHelper = holder2.adapter.repository;
            // The stream event handler receives the same list the nested adapter displays,
            // together with this adapter and the holder.
            recyclerView.setAdapter(new StreamAdapter(mutableList, categoryAdapter.context, str2, categoryId2, false, new StreamEventHandler(mutableList, holder2.adapter, holder2), playerMenuHelper));
            // Only playlist types show rename and delete; other types set them to GONE so a reused
            // holder does not keep them visible.
            if (Intrinsics.areEqual(holder2.adapter.type, "playlist_category") || Intrinsics.areEqual(holder2.adapter.type, "playlist")) {
                binding.ivRename.setVisibility(0);
                binding.ivDelete.setVisibility(0);
            } else {
                binding.ivRename.setVisibility(8);
                binding.ivDelete.setVisibility(8);
            }
        } else {
            // The empty branch shows the row with a "no items" label in place of the strip; the
            // non-empty branch restores the strip when the holder is reused.
            holder2.itemView.setVisibility(0);
            binding.recyclerView.setVisibility(8);
            binding.tvNoItemsFound.setVisibility(0);
        }
        TextView textView2 = binding.tvMore;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvMore");
        // The "more" label and the row container share one handler class, told apart by the
        // trailing code 0 or 1; rename and delete likewise share CategoryOptionHandler with codes
        // 0 and 1.
        CommonUtils.setOnClick(textView2, new CategoryClickHandler(holder2, modelCat, 0));
        RelativeLayout relativeLayout = binding.rlInnerOuter;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlInnerOuter");
        CommonUtils.setOnClick(relativeLayout, new CategoryClickHandler(holder2, modelCat, 1));
        ImageView imageView = binding.ivRename;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivRename");
        CommonUtils.setOnClick(imageView, new CategoryOptionHandler(holder2.adapter, modelCat, 0));
        ImageView imageView2 = binding.ivDelete;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivDelete");
        CommonUtils.setOnClick(imageView2, new CategoryOptionHandler(holder2.adapter, modelCat, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_movie_cat_fragment, viewGroup, false);
        // i is set to each id just before its lookup, so when a lookup returns null the exception
        // below names the resource missing from the layout.
        int i = R.id.ivDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDelete);
        if (imageView != null) {
            i = R.id.ivRename;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRename);
            if (imageView2 != null) {
                i = R.id.ll_options;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_options);
                if (linearLayout != null) {
                    // The layout's root must be a LinearLayout; this cast fails otherwise.
                    LinearLayout root = (LinearLayout) inflate;
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.rlInnerOuter;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlInnerOuter);
                        if (relativeLayout != null) {
                            i = R.id.tvCount;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCount);
                            if (textView != null) {
                                i = R.id.tvMore;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMore);
                                if (textView2 != null) {
                                    i = R.id.tvNoItemsFound;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoItemsFound);
                                    if (textView3 != null) {
                                        i = R.id.tvTitle;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView4 != null) {
                                            CategoryBinding binding = new CategoryBinding(root, imageView, imageView2, recyclerView, relativeLayout, textView, textView2, textView3, textView4);
                                            return new CategoryViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sorts the given list in place and then submits that same instance as the displayed list.
     */
    public final void sortList(ArrayList<CategoryModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The sort key is derived from the adapter type; "2" and "3" each select their own
        // comparator, and any other value leaves the incoming order unchanged.
        String catType = com.bumptech.glide.d_2.u(com.bumptech.glide.c_2.Z(this.type));
        if (Intrinsics.areEqual(catType, "2")) {
            SortComparator comparator = SortComparator.CATEGORY_SORT_2;
            CollectionsKt.sortWith(list, new ComparatorWrapper(comparator, 9));
        } else if (Intrinsics.areEqual(catType, "3")) {
            SortComparator comparator2 = SortComparator.CATEGORY_SORT_3;
            CollectionsKt.sortWith(list, new ComparatorWrapper(comparator2, 10));
        }
        submitList(list);
    }
}
