package app.streams;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.d1_2;
import androidx.fragment.app.e1_2;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.adapters.ParentalCategoryListener;
import app.coroutines.LoadCategoriesCoroutine;
import app.ui.WrappedCallback;
import app.ui.binding.FragmentParentalCategoryBinding;

import java.util.ArrayList;

/**
 * Parental category screen. It loads categories for the type given in the arguments and shows
 * progress until the observer responds.
 */
public final class ParentalCategoryFragment extends HiltFragment implements ParentalCategoryListener {
   public String type;
   public final androidx.lifecycle.x0_2 viewModel;
   public ArrayList records;
   /**
    * Static, so it is shared by every instance of this fragment.
    */
   public static boolean autoLoad;

   public ParentalCategoryFragment() {
      super(ParentalCategoryBindingInflater.INSTANCE, 3);
      this.type = "";
      e1_2 ownerProducer = new e1_2(6, this);
      yb.b_2 owner = tc.u_2.d0(new StoreOwnerSupplier(ownerProducer, 5));
      viewModel = com.bumptech.glide.c_2.P(this, kc.q_2.a(StreamCatViewModel.class), new ViewModelStoreSupplier(owner, 5), new DefaultFactorySupplier(owner, 5), new ViewModelFactorySupplier(this, owner, 5));
   }

   @Override
   public final void J(Bundle bundle) {
      super.J(bundle);
      BaseBundle arguments = this.g;
      if (arguments != null) {
         String value = arguments.getString("type");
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
      StreamCatViewModel model = (StreamCatViewModel) viewModel.getValue();
      d1_2 lifecycleOwner = this.z();
      androidx.fragment.app.h_2 listener = new androidx.fragment.app.h_2(6, this);
      WrappedCallback callback = new WrappedCallback(listener, 16);
      model.categories.d(lifecycleOwner, callback);
   }

   @Override
   public final void setupObservers() {
      p4.a_2 viewBinding = this.binding;
      ha.j_2.s(viewBinding);
      FragmentParentalCategoryBinding fragment = (FragmentParentalCategoryBinding) viewBinding;
      ((LinearLayout) fragment.noDataBinding.layoutContainer).setVisibility(8);
      fragment.recyclerView.setVisibility(8);
      ((LinearLayout) fragment.progressBinding.secondView).setVisibility(0);
      StreamCatViewModel model = (StreamCatViewModel) viewModel.getValue();
      String currentType = this.type;
      ha.j_2.v(currentType, "type");
      tc.u_2.c0(com.bumptech.glide.c_2.s0(model), new LoadCategoriesCoroutine(model, currentType, currentType, false, null));
   }
}
