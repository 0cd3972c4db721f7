/*
 * Turns a LayoutInflater into an AppUpdateBinding by inflating activity_app_update and checking
 * its child views one by one. INSTANCE is passed where a Function1 is expected and stands for a
 * reference to AppUpdateBinding.inflate. Each required id is checked in a fixed order, and the
 * first one that comes back null ends the call with a NullPointerException naming that id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AppUpdateBinding;
import app.ui.binding.AppBarBinding;
import app.ui.binding.DialogButtonsBinding;
import com.velbevel.cineplay.R;
import ha.j_2;
import m4.y_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateInflater extends FunctionReferenceImpl implements Function1 {
    public static final AppUpdateInflater INSTANCE = new AppUpdateInflater();

    public AppUpdateInflater() {
        // Arity 1, owner AppUpdateBinding, name inflate and the JVM signature string;
        // FunctionReferenceImpl reports these as the referenced function's identity.
        super(1, AppUpdateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAppUpdateBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.v(layoutInflater, "p0");
        // A null root with attachToRoot false returns the layout root unattached, leaving the
        // caller to decide where it goes.
        View inflate = layoutInflater.inflate(R.layout.activity_app_update, (ViewGroup) null, false);
        // adGroup and rlAds2 have no null check, so layouts without them still bind; the views
        // checked below are required.
        ConstraintLayout constraintLayout = (ConstraintLayout) y_2.o(inflate, R.id.adGroup);
        int appBarId = R.id.includeAppBar;
        View appBarView = y_2.o(inflate, R.id.includeAppBar);
        // Required views are tested in the order includeAppBar, includeButton, progressBar, rlAds,
        // textDescription, textTitle; for example, if includeButton is absent, buttonId is
        // reported and nothing after it is examined.
        if (appBarView != null) {
            // The included app bar and button row each get their own binding through bind on the
            // included root view.
            AppBarBinding bind = AppBarBinding.bind(appBarView);
            int buttonId = R.id.includeButton;
            View buttonView = y_2.o(inflate, R.id.includeButton);
            if (buttonView != null) {
                DialogButtonsBinding bind2 = DialogButtonsBinding.bind(buttonView);
                int progressBarId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) y_2.o(inflate, R.id.progressBar);
                if (progressBar != null) {
                    int adsId = R.id.rlAds;
                    RelativeLayout relativeLayout = (RelativeLayout) y_2.o(inflate, R.id.rlAds);
                    if (relativeLayout != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) y_2.o(inflate, R.id.rlAds2);
                        int descriptionId = R.id.textDescription;
                        TextView textView = (TextView) y_2.o(inflate, R.id.textDescription);
                        if (textView != null) {
                            int titleId = R.id.textTitle;
                            TextView textView2 = (TextView) y_2.o(inflate, R.id.textTitle);
                            if (textView2 != null) {
                                // Argument order must match the AppUpdateBinding constructor;
                                // rlAds2 may be null here.
                                return new AppUpdateBinding(inflate, bind, bind2, progressBar, relativeLayout, relativeLayout2, textView, textView2);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(titleId)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(descriptionId)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(adsId)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(progressBarId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(buttonId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(appBarId)));
    }
}
