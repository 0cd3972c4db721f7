/*
 * Hand-written inflate function for PlayerSelectionBinding, exposed as a singleton function
 * object. It inflates activity_player_selection with no parent, then looks up each child view by
 * ID in a fixed order. If every required view is present it returns a binding built from them. If
 * one is missing it throws a NullPointerException naming the first missing ID. The rlAds2 view is
 * optional and may be null in the binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.PlayerSelectionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSelectionBindingInflater extends BindingReference<PlayerSelectionBinding> implements Function1<LayoutInflater, PlayerSelectionBinding> {
    public static final PlayerSelectionBindingInflater INSTANCE = new PlayerSelectionBindingInflater();

    public PlayerSelectionBindingInflater() {
        super(1, PlayerSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityPlayerSelectionBinding;", 0);
    }

    @Override
    public final PlayerSelectionBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with a null parent and attachToRoot false returns a detached root; the caller
        // is responsible for installing it, for example as the content view.
        View inflate = layoutInflater.inflate(R.layout.activity_player_selection, null, false);
        int i = R.id.adGroup;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        // i2 always holds the ID being looked up, so when a lookup fails and the nested ifs fall
        // through, it names the missing view.
        int i2 = R.id.catchupSpinnerView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
        if (linearLayout != null) {
            i2 = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(inflate, i2);
            if (appBarView != null) {
                // The included app bar is wrapped in its own binding, so its children are reached
                // through appBarBinding rather than through this root.
                AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                i2 = R.id.livePlayerSelection;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i2);
                if (linearLayout2 != null) {
                    i2 = R.id.rlAds;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i2);
                    if (relativeLayout != null) {
                        // This lookup has no null check and is not recorded in i2, so a layout
                        // without rlAds2 still inflates.
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds2);
                        i2 = R.id.spinnerCatchUp;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, i2);
                        if (spinner != null) {
                            i2 = R.id.spinnerLive;
                            Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, i2);
                            if (spinner2 != null) {
                                i2 = R.id.spinnerMovie;
                                Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(inflate, i2);
                                if (spinner3 != null) {
                                    i2 = R.id.spinnerSeries;
                                    Spinner spinner4 = (Spinner) ViewBindings.findChildViewById(inflate, i2);
                                    if (spinner4 != null) {
                                        // Argument order must match the PlayerSelectionBinding
                                        // constructor. Both pairs of adjacent spinners share a
                                        // type, so swapping them would still compile.
                                        return new PlayerSelectionBinding(inflate, linearLayout, appBarBinding, linearLayout2, relativeLayout, relativeLayout2, spinner, spinner2, spinner3, spinner4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if spinnerLive is absent, every check up to spinnerCatchUp passes, i2 is
        // R.id.spinnerLive, and the exception names that resource.
        i = i2;
        // getResourceName returns the full "package:type/entry" name, which keeps the message
        // readable; it would itself throw for an ID that is not a resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
