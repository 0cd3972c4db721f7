/*
 * Shows categories for a type string taken from the fragment arguments, backed by a
 * StreamCatViewModel that a lazy producer chain creates on first use. onCreate reads the type,
 * setupListeners observes the view model's categories with the view lifecycle, and setupObservers
 * puts the screen in its loading state and launches LoadCategoriesCoroutine in the view model's
 * scope. onCreate has to run before setupObservers for the coroutine to get the argument's type
 * instead of the empty default.
 */
package app.streams;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.adapters.ParentalCategoryListener;
import app.coroutines.LoadCategoriesCoroutine;
import app.ui.WrappedCallback;
import app.ui.binding.FragmentParentalCategoryBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class ParentalCategoryFragment extends HiltFragment implements ParentalCategoryListener {
   /**
    * Never null: it starts empty, and onCreate substitutes an empty string when the argument is
    * missing.
    */
   public String type;
   public final androidx.lifecycle.ViewModelLazy viewModel;
   public ArrayList records;
   /**
    * Static, so one value is shared by every instance of this fragment.
    */
   public static boolean autoLoad;

   public ParentalCategoryFragment() {
      super(ParentalCategoryBindingInflater.INSTANCE, 3);
      this.type = "";
      e1_2 ownerProducer = new e1_2(6, this);
      // The lazy owner produced through StoreOwnerSupplier kind 5 is shared by the store, factory
      // and extras producers, so all three resolve the same owner.
      kotlin.Lazy owner = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 5));
      // ViewModelLazy creates nothing here. The view model is built on the first
      // viewModel.getValue() and cached after that.
      viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(owner, 5), new ViewModelStoreProvider(this, owner, 5), new DefaultFactorySupplier(owner, 5));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      BaseBundle arguments = getArguments();
      if (arguments != null) {
         String value = arguments.getString("type");
         // An absent or null "type" key becomes an empty string. With no arguments at all, the
         // field keeps the empty string the constructor set.
         if (value == null) {
            value = "";
         }

         this.type = value;
      }

   }

   @Override
   public final void setupViews() {
   }

   @Override
   public final void setupListeners() {
      // This may be the first access to viewModel, in which case it creates the view model.
      StreamCatViewModel model = (StreamCatViewModel) viewModel.getValue();
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      androidx.fragment.app.h_2 listener = new androidx.fragment.app.h_2(6, this);
      WrappedCallback callback = new WrappedCallback(listener, 16);
      // Tied to the view lifecycle owner, so the observer stops when this view is destroyed, and a
      // new view registers again when setupListeners runs.
      model.categories.observe(lifecycleOwner, callback);
   }

   @Override
   public final void setupObservers() {
      androidx.viewbinding.ViewBinding viewBinding = this.binding;
      ha.j_2.s(viewBinding);
      // Hides the no-data view and the list (8 is View.GONE) and shows the progress view (0 is
      // View.VISIBLE) before the load starts.
      FragmentParentalCategoryBinding fragment = (FragmentParentalCategoryBinding) viewBinding;
      ((LinearLayout) fragment.noDataBinding.layoutContainer).setVisibility(8);
      fragment.recyclerView.setVisibility(8);
      ((LinearLayout) fragment.progressBinding.secondView).setVisibility(0);
      StreamCatViewModel model = (StreamCatViewModel) viewModel.getValue();
      String currentType = this.type;
      ha.j_2.v(currentType, "type");
      // Launched in viewModelScope, so the load is cancelled when the view model is cleared, not
      // when this fragment's view goes away.
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCategoriesCoroutine(model, currentType, currentType, false, null));
   }
}
