/*
 * Holds one bound category row and launches the stream screen for a category. openCategory stamps
 * the model with the adapter's category type, attaches it as a Parcelable under the key "model",
 * and starts StreamFragmentActivity from the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;

import app.ui.binding.CategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryBinding binding;

    public final CategoryAdapter3 adapter;

    public CategoryViewHolder(CategoryAdapter3 controller, CategoryBinding binding) {
        super(binding.root);
        this.adapter = controller;
        this.binding = binding;
    }

    public static final void openCategory(CategoryViewHolder holder, CategoryModel model) {
        Intent openCategory = new Intent(holder.adapter.context, StreamFragmentActivity.class);

        // The type is written onto the model before it is parceled, so the started activity
        // receives the adapter's type; the caller's model object is changed as well.
        model.setCategoryType(holder.adapter.type);
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", model);
        openCategory.putExtra("model", model);
        openCategory.putExtras(bundle);

        (holder.adapter.context).startActivity(openCategory);
    }
}
