/*
 * An adapter observer that updates one fragment's status view whenever the adapter reports a full
 * data change. Kind 0 expects a StreamCatFragment and passes its no-data container and an empty
 * flag to a helper. Any other kind expects a StreamCategoryFragment and shows its progress
 * container while the adapter has no items.
 */
package app.streams;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CategoryFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityUpdater extends RecyclerView.AdapterDataObserver {
   public final int kind;
   /**
    * Cast in onChanged to the fragment type the kind expects, and a mismatch throws
    * ClassCastException.
    */
   public final BaseBindingFragment target;

   public VisibilityUpdater(BaseBindingFragment target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only onChanged is overridden, so range notifications such as notifyItemInserted leave the
    * views unchanged.
    */
   @Override
   public final void onChanged() {
      switch (this.kind) {
         // Listed first, but Java matches case 0 by value, and the break stops fall-through into
         // it.
         default:
            StreamCategoryFragment fragment = (StreamCategoryFragment) this.target;
            androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
            ha.j_2.s(viewBinding);
            View progressView = (LinearLayout) ((CategoryFragmentBinding) viewBinding).progressBinding.secondContainer;
            RecyclerView.Adapter adapter = fragment.categoryAdapter;
            boolean isEmpty;
            // A null adapter counts as not empty, so the progress view is hidden. For example, 0
            // items gives VISIBLE and 3 items gives GONE.
            if (adapter != null && adapter.getItemCount() == 0) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }

            int visibility;
            if (isEmpty) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            progressView.setVisibility(visibility);
            break;
         case 0:
            StreamCatFragment catFragment = (StreamCatFragment) this.target;
            androidx.viewbinding.ViewBinding catBinding = catFragment.binding;
            ha.j_2.s(catBinding);
            LinearLayout noDataView = (LinearLayout) ((CategoryFragmentBinding) catBinding).noDataBinding.layoutContainer;
            RecyclerView.Adapter catAdapter = catFragment.adapter;
            boolean noItems;
            // As above, a null adapter gives false, and only an attached adapter with zero items
            // passes true to the helper.
            if (catAdapter != null && catAdapter.getItemCount() == 0) {
               noItems = true;
            } else {
               noItems = false;
            }

            com.google.android.material.internal.k_2.w0(noDataView, noItems);
      }
   }
}
