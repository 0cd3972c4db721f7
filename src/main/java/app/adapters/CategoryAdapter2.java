/*
 * Shows categories as RecyclerView rows with a running number, a name, an optional count and a
 * background that marks the row whose category ID matches selectedCategory. The constructor may
 * sort the passed list in place by category name. Rows are bound from that same list, so the
 * caller sees the new order too. filteredCategories is filled before that sort and so keeps the
 * incoming order. The first matching row that is bound takes focus once, guarded by firstFocus,
 * and getFilter hands this adapter to a new SearchFilter on each call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import app.filter.SearchFilter;
import kotlin.jvm.internal.Intrinsics;
import app.streams.CategoryPagerHolder;
import kotlin.text.StringsKt;
import app.ui.FocusChangeListener;
import app.ui.binding.CategoryItemBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Comparator;

public final class CategoryAdapter2 extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final boolean showCount;
    public final ArrayList categories;
    public final ArrayList filteredCategories;
    public final CategoryPageListener listener;
    /**
     * Category whose row is marked; when null, onBindViewHolder sets no background at all, so rows
     * keep whatever their layout or an earlier bind gave them.
     */
    public CategoryModel selectedCategory;
    /**
     * True until one matching row has requested focus; after that, rebinding the selected row no
     * longer moves focus.
     */
    public boolean firstFocus;

    // Creates the holder for one category row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_categories_list, viewGroup, false);
        // missingId always holds the ID of the view being looked up, so when a lookup returns null
        // the exception below names that exact view.
        int missingId = R.id.itemParent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.itemParent);
        if (constraintLayout != null) {
            missingId = R.id.tvCatNum;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCatNum);
            if (textView != null) {
                missingId = R.id.tvCount;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvCount);
                if (textView2 != null) {
                    missingId = R.id.tvTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                    if (textView3 != null) {
                        CategoryItemBinding binding = new CategoryItemBinding((LinearLayout) view, constraintLayout, textView, textView2, textView3);
                        return new CategoryHolder(this, binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Binds the category at position i
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryHolder holder = (CategoryHolder) viewHolder;
        // Reads from categories, not filteredCategories, so rows follow the list passed in, after
        // any constructor sort.
        Object item = this.categories.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[i]");
        CategoryModel model = (CategoryModel) item;
        CategoryAdapter2 owner = holder.adapter;
        CategoryItemBinding binding = holder.binding;
        // showCount is fixed at construction, so every row takes the same branch.
        if (owner.showCount) {
            // A count of zero or less clears the text that a recycled row may still hold.
            if (model.getCount() > 0) {
                binding.count.setText(String.valueOf(model.getCount()));
            } else {
                binding.count.setText("");
            }
            com.google.android.material.internal.k_2.w0(binding.count, true);
        } else {
            com.google.android.material.internal.k_2.U(binding.count, true);
        }

        TextView title = binding.title;
        String categoryName = model.getCategoryName();
        title.setText(categoryName == null ? "" : categoryName);
        binding.title.setSelected(true);

        // The number shown is layout position plus one: the row at position 0 reads 1, the row at
        // position 9 reads 10.
        String position = String.valueOf(holder.getLayoutPosition() + 1);
        binding.catNum.setText(position);
        View root = (LinearLayout) binding.root;
        root.setOnClickListener(new SwitchClickListener(binding, owner, model, 4));
        root.setOnFocusChangeListener(new FocusChangeListener(1, binding));
        CategoryModel selected = owner.selectedCategory;
        if (selected != null) {
            String categoryId = model.getCategoryId();
            // idEmpty is 1 for a null or empty ID, so such rows never count as selected, even if
            // selectedCategory's ID is empty as well.
            int idEmpty = categoryId != null && categoryId.length() != 0 ? 0 : 1;
            Context ownerContext = owner.context;
            // IDs match case-sensitively (ignoreCase false). The match gets channel_item_bg and
            // every other row gets shape_blank_focus, which also resets a recycled row that was
            // marked before.
            if (idEmpty == 0 && StringsKt.equals(model.getCategoryId(), selected.getCategoryId(), false)) {
                if (owner.firstFocus) {
                    root.requestFocus();
                    owner.firstFocus = false;
                }
                binding.itemParent.setBackground(ContextCompat.getDrawable(ownerContext, R.drawable.channel_item_bg));
            } else {
                binding.itemParent.setBackground(ContextCompat.getDrawable(ownerContext, R.drawable.shape_blank_focus));
            }
        }
    }

    // Number of categories shown
    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final Filter getFilter() {
        return (new SearchFilter(this, 2));
    }

    public CategoryAdapter2(ArrayList list, Context context, String type, CategoryModel selected, CategoryPagerHolder listener, boolean showCount) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(type, "type");
        this.categories = list;
        this.context = context;
        this.selectedCategory = selected;
        this.listener = listener;
        this.showCount = showCount;
        this.filteredCategories = new ArrayList();
        this.firstFocus = true;
        // Filled before the sort below, so it keeps the order the list arrived in.
        this.filteredCategories.addAll(list);
        // The sort mode comes from type through c_2.Z and then d_2.u; only the results "2" and "3"
        // sort, and any other value leaves the list as given.
        String sortType = com.bumptech.glide.d_2.u(com.bumptech.glide.c_2.Z(type));
        if (Intrinsics.areEqual(sortType, "2")) {
            // Kind 7 compares category names, with null names treated as empty, in ascending
            // order: "Movies" sorts before "News". FunctionComparator calls it the same way
            // whatever its mode.
            Comparator comparator = new FunctionComparator(SortComparator.categoryIdAscending, 7);
            CollectionsKt.sortWith(list, comparator);
        } else if (Intrinsics.areEqual(sortType, "3")) {
            // Kind 8 is the reverse order: "News" sorts before "Movies".
            Comparator comparator = new FunctionComparator(SortComparator.categoryIdDescending, 8);
            CollectionsKt.sortWith(list, comparator);
        }
    }
}
