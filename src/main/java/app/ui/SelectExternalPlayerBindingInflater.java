/*
 * Hand-written inflate function for SelectExternalPlayerBinding, exposed as a singleton function
 * object. It inflates activity_select_external_player detached and checks each required child in
 * order: addPlayerView, includeAppBar, includeProgressBar, ivAddBig, recyclerView and rlAds. The
 * first one missing raises a NullPointerException naming its resource. The included app bar and
 * progress bar become nested bindings, and rlAds2 may be absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.RootSwitchBinding;
import app.ui.binding.SelectExternalPlayerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectExternalPlayerBindingInflater extends BindingReference<SelectExternalPlayerBinding> implements Function1<LayoutInflater, SelectExternalPlayerBinding> {
    public static final SelectExternalPlayerBindingInflater INSTANCE = new SelectExternalPlayerBindingInflater();

    public SelectExternalPlayerBindingInflater() {
        super(1, SelectExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySelectExternalPlayerBinding;", 0);
    }

    @Override
    public final SelectExternalPlayerBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_select_external_player, null, false);
        int i = R.id.adGroup;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        // i2 tracks the ID under lookup so the failure path after the nested ifs can report it.
        int i2 = R.id.addPlayerView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
        if (linearLayout != null) {
            i2 = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(inflate, i2);
            if (appBarView != null) {
                AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                i2 = R.id.includeProgressBar;
                View progressBarView = ViewBindings.findChildViewById(inflate, i2);
                if (progressBarView != null) {
                    // The progress bar include's root is cast to LinearLayout; a different root
                    // type would throw ClassCastException here rather than the missing-view error.
                    LinearLayout linearLayout2 = (LinearLayout) progressBarView;
                    // The same LinearLayout fills both view slots of the nested binding.
                    RootSwitchBinding rootSwitchBinding = new RootSwitchBinding(linearLayout2, linearLayout2, 1);
                    i2 = R.id.ivAddBig;
                    // ivAddBig must exist but is not kept in the binding, so code that needs it
                    // has to look it up again.
                    if (((ImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                        i2 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                        if (recyclerView != null) {
                            i2 = R.id.rlAds;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                            if (relativeLayout != null) {
                                // Not null-checked, so the binding may hold null here.
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                                return new SelectExternalPlayerBinding(inflate, linearLayout, appBarBinding, rootSwitchBinding, recyclerView, relativeLayout, relativeLayout2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null; i2 then holds that view's ID, for example
        // R.id.recyclerView if the list is missing.
        i = i2;
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
