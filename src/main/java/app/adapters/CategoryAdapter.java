/*
 * Shows CategoryModel entries as cards in a RecyclerView, with ListAdapter diffing, optional item
 * counts and a search filter. Callers pass a list to setItems or sortAndSubmit, which sorts it by
 * the order derived from type, submits it and copies its contents into items. onCreateViewHolder
 * builds a CardItemBinding for each row, and onBindViewHolder fills it from the current list. The
 * hideItemCounts preference is read again on every bind, so a changed setting shows up as rows are
 * rebound.
 */
package app.adapters;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.CardItemBinding;
import app.filter.SearchFilter;
import androidx.recyclerview.widget.ListAdapter;
import app.prefs.AppPreferences;
import app.ui.ModelClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

public final class CategoryAdapter extends ListAdapter implements Filterable {
    /**
     * The type string that sortAndSubmit turns into a sort setting; only the results "2" and "3"
     * reorder the list.
     */
    public final String type;

    public final CategoryCallback callback;

    /** The fragment that owns the list (the callback), as the category click reads it. */
    public final Object getFragment() {
        return callback;
    }


    /**
     * Holds the contents of the list last passed to submitList, refilled after each submit; it is
     * a separate ArrayList from the one ListAdapter keeps.
     */
    public final ArrayList<CategoryModel> items;

    public CategoryAdapter(String str, CategoryCallback categoryCallback) {
        // ListAdapter uses the object given to super to diff each submitted list against the
        // previous one.
        super(new androidx.lifecycle.o0_2());
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(categoryCallback, "callback");
        this.type = str;
        this.callback = categoryCallback;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // getItem reads the list most recently submitted, not the items field.
        Object item = getItem(i2);

        Intrinsics.checkNotNullExpressionValue(item, "getItem(i)");
        CategoryModel model = (CategoryModel) item;
        CardItemBinding binding = bindingViewHolder.binding;

        binding.title.setText(model.getCategoryName());
        SharedPreferences preferences = AppPreferences.preferences;
        // A missing preferences object or a missing key both count as true, so counts show only
        // when hideItemCounts has been saved as false.
        boolean hideCounts = preferences != null ? preferences.getBoolean("hideItemCounts", true) : true;
        if (hideCounts) {
            binding.subtitle.setVisibility(View.GONE);
        } else {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText(String.valueOf(model.getCount()));
        }
        // Each bind installs a new listener of kind 7 carrying this row's model, so a recycled
        // card never keeps the model of its earlier position.
        binding.root.setOnClickListener(new ModelClickListener(bindingViewHolder.adapter, model,7));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.profile_fragment_adapter, recyclerView, false);

        // i3 always holds the id being looked up, so the first missing child is the one named in
        // the exception; for example, if icon is absent, i3 is R.id.icon when the loop falls
        // through.
        int i3 = R.id.cardOuter;
        CardView cardOuter = (CardView) ViewBindings.findChildViewById(inflate, R.id.cardOuter);
        if (cardOuter != null) {
            i3 = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                i3 = R.id.iv_arrow;
                ImageView iv_arrow = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_arrow);
                if (iv_arrow != null) {
                    // The layout's root must be a RelativeLayout; the cast throws
                    // ClassCastException otherwise.
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    i3 = R.id.text;
                    TextView text = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                    if (text != null) {
                        i3 = R.id.tvCount;
                        TextView tvCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCount);
                        if (tvCount != null) {
                            CardItemBinding cardItemBinding = new CardItemBinding(relativeLayout, cardOuter, icon, iv_arrow, text, tvCount);
                            return new BindingViewHolder(this, cardItemBinding);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Filter getFilter() {
        // A new SearchFilter of kind 1 is built on each call, bound to this adapter.
        return new SearchFilter(this,1);
    }

    /**
     * Shows the fragment's current categories again (ActionCallback's refresh): a copy is sorted
     * and submitted, so the fragment's own list keeps its order.
     */
    public final void setItems(ArrayList<CategoryModel> list) {
        // Copying first means the sort below reorders only the copy.
        sortAndSubmit(new ArrayList<>(list));
    }

    public final void sortAndSubmit(ArrayList<CategoryModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // type goes through c_2.Z and then d_2.u, and the resulting string selects the comparator.
        String u2 = com.bumptech.glide.d_2.u(com.bumptech.glide.c_2.Z(type));
        if (Intrinsics.areEqual(u2, "2")) {
            SortComparator sortComparator = SortComparator.categoryNameAscendingAlt;
            // "2" sorts in place with the ascending comparator wrapped as FunctionComparator kind
            // 5; "3" uses the descending one as kind 6. Any other value keeps the caller's order.
            CollectionsKt.sortWith(arrayList, new FunctionComparator(sortComparator,5));
        } else if (Intrinsics.areEqual(u2, "3")) {
            SortComparator sortComparator2 = SortComparator.categoryNameDescendingAlt;
            CollectionsKt.sortWith(arrayList, new FunctionComparator(sortComparator2,6));
        }
        // The sorted list object itself is handed to ListAdapter, so the caller should not change
        // it afterwards.
        submitList(arrayList);

        this.items.clear();
        this.items.addAll(arrayList);
    }
}
