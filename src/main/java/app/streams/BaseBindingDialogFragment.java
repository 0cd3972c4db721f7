/*
 * Base dialog fragment that inflates its view binding through a supplied three-argument inflater
 * and keeps it in binding from onCreateView until onDestroyView. onViewCreated then calls
 * setupToolbar, setupViews and setupListeners in that order, so each of them can read binding.
 */
package app.streams;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialogFragment extends androidx.fragment.app.DialogFragment {
    public ViewBinding binding;
    public final Function3 bindingInflater;

    public BaseBindingDialogFragment(Function3 function3) {
        this.bindingInflater = function3;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // FALSE keeps the root detached from viewGroup, because the fragment adds the returned
        // view itself.
        ViewBinding activityBinding = (ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = activityBinding;
        Intrinsics.checkNotNull(activityBinding);
        return activityBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so binding is null both before onCreateView and once the view is
        // gone.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupToolbar();
        setupViews();
        setupListeners();
    }

    public abstract void setupViews();

    public abstract void setupListeners();

    public abstract void setupToolbar();
}
