/*
 * Base fragment that builds its view binding with a supplied three-argument inflater and holds it
 * in binding between onCreateView and onDestroyView. onViewCreated runs setupObservers, then
 * setupViews, then setupListeners, so observers are in place before the views and listeners are
 * set up. Unlike onCreateView, onDestroyView is not final, so an override must call it to clear
 * binding.
 */
package app.streams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment extends Fragment {
    public ViewBinding binding;
    public final Function3 bindingInflater;

    public BaseBindingFragment(Function3 function3) {
        this.bindingInflater = function3;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewBinding activityBinding = (ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = activityBinding;
        // Throws if the inflater returned null, even though binding has already been set to that
        // null.
        Intrinsics.checkNotNull(activityBinding);
        return activityBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Calls super, then drops the binding so the old view is not kept.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupObservers();
        setupViews();
        setupListeners();
    }

    public abstract void setupViews();

    public abstract void setupListeners();

    public abstract void setupObservers();
}
