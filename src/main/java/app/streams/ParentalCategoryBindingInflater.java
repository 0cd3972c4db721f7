/*
 * Inflates the parental-category layout and builds its view binding, exposed as a singleton
 * three-argument function reference that ParentalCategoryFragment hands to HiltFragment. invoke()
 * inflates without attaching, adds the root to the parent only when asked, then looks up three
 * required children in order and wraps them in a FragmentParentalCategoryBinding. If a child is
 * not found, it throws NullPointerException naming the resource of the first missing id.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.ui.binding.FragmentParentalCategoryBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ParentalCategoryBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
   public static final ParentalCategoryBindingInflater INSTANCE = new ParentalCategoryBindingInflater();

   public ParentalCategoryBindingInflater() {
      // The arity, name and signature strings describe the function reference for Kotlin
      // reflection. The inflation itself happens in invoke() below.
      super(3, FragmentParentalCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentParentalCategoryBinding;", 0);
   }

   /**
    * The three arguments arrive as Object because Function3 is erased, and they are cast to an
    * inflater, a parent and a Boolean.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LayoutInflater inflater = (LayoutInflater) p1;
      ViewGroup parent = (ViewGroup) p2;
      // Unboxing throws NullPointerException if p3 is null.
      boolean attachToParent = (Boolean) p3;
      ha.j_2.v(inflater, "p0");
      // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
      // inflated view itself either way. With attachToParent true, parent must be non-null.
      View root = inflater.inflate(R.layout.fragment_parental_category, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId is set before each lookup, so when one fails it already names the absent view.
      // For example, a layout without recyclerView reports R.id.recyclerView.
      int missingId = R.id.includeNoDataLayout;
      View found = m4.y_2.o(root, R.id.includeNoDataLayout);
      if (found != null) {
         NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(found);
         missingId = R.id.includeProgressBar;
         found = m4.y_2.o(root, R.id.includeProgressBar);
         if (found != null) {
            LinearLayout progressLayout = (LinearLayout) found;
            // The progress LinearLayout is passed as both the root and the child argument of
            // RootSwitchBinding.
            RootSwitchBinding progressBinding = new RootSwitchBinding(progressLayout, progressLayout, 1);
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) m4.y_2.o(root, R.id.recyclerView);
            if (recyclerView != null) {
               // The cast assumes the layout's top element is a RelativeLayout, and any other root
               // type throws ClassCastException.
               return new FragmentParentalCategoryBinding((RelativeLayout) root, noDataBinding, progressBinding, recyclerView);
            }
         }
      }

      // Reached only when a lookup returned null, and getResourceName turns the id into its
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
