/*
 * Lists season categories by name and gives each row and its title a click handler. The row whose
 * category ID equals selectedCategory's ID gets larger accent text through SeasonHolder.highlight.
 * When a selected category with a non-empty type is given, the constructor sorts the passed list
 * in place by name. Rows are bound straight from that list. The first matching row that is bound
 * requests focus once, after which firstFocus stays false.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.adapters.CategorySelectListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.ViewClickListener;
import app.ui.binding.DialogButtonsBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;
import java.util.Comparator;

public final class SeasonCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList seasons;
    public CategoryModel selectedCategory;
    public final CategorySelectListener listener;
    public boolean firstFocus;

    // Creates the holder for one season row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_seasoncat, viewGroup, false);
        // The inflated root is cast to LinearLayout and passed twice to the binding;
        // onBindViewHolder later reads negativeButton as that row layout and positiveButton as the
        // title.
        LinearLayout layout = (LinearLayout) view;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
        if (title != null) {
            DialogButtonsBinding binding = new DialogButtonsBinding(layout, layout, title, 1);
            return new SeasonHolder(this, binding);
        } else {
            // Only tvTitle is required; when it is absent, the exception carries its resource
            // name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
        }
    }

    // Binds the season at position i
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeasonHolder holder = (SeasonHolder) viewHolder;
        Object item = this.seasons.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[i]");
        CategoryModel model = (CategoryModel) item;
        TextView title = (TextView) holder.binding.positiveButton;
        String categoryName = model.getCategoryName();
        title.setText(categoryName == null ? "" : categoryName);

        title.setSelected(true);
        View outer = (LinearLayout) holder.binding.negativeButton;
        SeasonCategoryAdapter owner = holder.adapter;
        // The row and its title each get their own click handler, carrying the adapter and this
        // model.
        outer.setOnClickListener(new SwitchClickListener(holder, owner, model, 2));
        title.setOnClickListener(new ViewClickListener(owner, model, 2));
        CategoryModel selected = owner.selectedCategory;
        // With no selected category nothing is highlighted or reset, so recycled rows keep their
        // earlier text size and color.
        if (selected != null) {
            String categoryId = model.getCategoryId();
            int idEmpty = categoryId != null && categoryId.length() != 0 ? 0 : 1;
            // Null or empty IDs never match, and the comparison is case-sensitive. Rows that don't
            // match are set to 18sp white, which undoes a highlight left on a recycled row.
            if (idEmpty == 0 && StringsKt.equals(model.getCategoryId(), selected.getCategoryId(), false)) {
                if (owner.firstFocus) {
                    outer.requestFocus();
                    owner.firstFocus = false;
                }

                holder.highlight(true);
            } else {
                holder.highlight(false);
            }
        }
    }

    // Number of seasons shown
    @Override
    public final int getItemCount() {
        return this.seasons.size();
    }

    public SeasonCategoryAdapter(Context context, CategorySelectListener listener, CategoryModel selected, ArrayList list) {
        super();
        this.seasons = list;
        this.context = context;
        this.selectedCategory = selected;
        this.listener = listener;
        this.firstFocus = true;
        // Sorting needs a selected category with a non-empty type; otherwise the list keeps its
        // given order.
        if (selected != null) {
            String categoryType = selected.getCategoryType();
            if (categoryType != null && categoryType.length() != 0) {
                CategoryModel current = this.selectedCategory;
                String sortType;
                if (current == null || (sortType = current.getCategoryType()) == null) {
                    sortType = "";
                }
                // The type passes through c_2.Z and d_2.u; only "2" and "3" lead to a sort.
                sortType = com.bumptech.glide.d_2.u(com.bumptech.glide.c_2.Z(sortType));
                if (Intrinsics.areEqual(sortType, "2")) {
                    // Kind 0 orders by name, with nulls treated as empty: "Season 1" comes before
                    // "Season 2". Kind 1 below reverses that.
                    Comparator comparator = new FunctionComparator(SortComparator.categoryNameAscending, 0);
                    CollectionsKt.sortWith(list, comparator);
                } else if (Intrinsics.areEqual(sortType, "3")) {
                    Comparator comparator = new FunctionComparator(SortComparator.categoryNameDescending, 1);
                    CollectionsKt.sortWith(list, comparator);
                }
            }
        }
    }
}
