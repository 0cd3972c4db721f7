/*
 * Handles a one-argument callback result for a StreamCatFragment, choosing the work by kind. Kind
 * 0 takes the argument as the loaded category list, passes the progress container to a helper,
 * copies the list into a new categories list on the fragment, and then registers the adapter
 * observer. Any other kind calls loadStreams() on the fragment.
 */
package app.streams;

import android.widget.LinearLayout;

import app.ui.binding.CategoryFragmentBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final StreamCatFragment owner;

   public ListResultHandler(StreamCatFragment owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Returns Unit because Function1 must return a value, whichever branch ran.
    */
   @Override
   public final Object invoke(Object result) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      StreamCatFragment fragment = this.owner;
      switch (this.kind) {
         case 0:
            ArrayList list = (ArrayList) result;
            androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
            ha.j_2.s(viewBinding);
            com.google.android.material.internal.k_2.U((LinearLayout) ((CategoryFragmentBinding) viewBinding).progressBinding.secondContainer, true);
            // A new list is assigned before filling, so a null result leaves the fragment with an
            // empty list rather than the previous contents.
            ArrayList categories = fragment.categories = new ArrayList<>();
            if (list != null) {
               categories.addAll(list);
            }
            fragment.registerAdapterObserver();
            break;
         default:
            Boolean flag = (Boolean) result;
            fragment.loadStreams();
      }
      return unit;
   }
}
