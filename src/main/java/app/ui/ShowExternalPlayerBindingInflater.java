/*
 * Builds a ShowExternalPlayerBinding from the activity_show_external_player layout. invoke
 * inflates the layout, resolves the app bar and no-data includes through their bind methods and
 * wraps the progress bar include in a RootSwitchBinding. It then requires recyclerView and rlAds,
 * and the first null lookup ends in an exception naming its ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AppBarBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;
import app.ui.binding.ShowExternalPlayerBinding;

import com.velbevel.cineplay.R;

public final class ShowExternalPlayerBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ShowExternalPlayerBindingInflater INSTANCE = new ShowExternalPlayerBindingInflater();

    public ShowExternalPlayerBindingInflater() {
        super(1, ShowExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityShowExternalPlayerBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = ((LayoutInflater) p0).inflate(R.layout.activity_show_external_player, null, false);
        // adGroup is looked up but neither checked nor passed on, so a missing adGroup does not
        // fail inflation.
        ConstraintLayout constraintLayout = (ConstraintLayout) m4.y_2.o(view, R.id.adGroup);
        int i = R.id.includeAppBar;
        View childViewById = m4.y_2.o(view, R.id.includeAppBar);
        if (childViewById != null) {
            AppBarBinding bind = AppBarBinding.bind(childViewById);
            i = R.id.includeNoDataLayout;
            View childViewById2 = m4.y_2.o(view, R.id.includeNoDataLayout);
            if (childViewById2 != null) {
                // The no-data include is bound before the progress bar is checked, so a missing
                // progress bar still throws after this bind has run.
                NoDataLayoutBinding bind2 = NoDataLayoutBinding.bind(childViewById2);
                i = R.id.includeProgressBar;
                // childViewById2 is reused for the progress bar include once its no-data value has
                // been bound and is no longer needed.
                childViewById2 = m4.y_2.o(view, R.id.includeProgressBar);
                if (childViewById2 != null) {
                    // The progress include's root must be a LinearLayout; it is passed as both
                    // view arguments of RootSwitchBinding, together with the int 1.
                    LinearLayout progressLayout = (LinearLayout) childViewById2;
                    RootSwitchBinding progressBinding = new RootSwitchBinding(progressLayout, progressLayout, 1);
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) m4.y_2.o(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) m4.y_2.o(view, R.id.rlAds);
                        if (relativeLayout != null) {
                            // rlAds2 has no null check and does not update i, so the binding may
                            // receive null here.
                            RelativeLayout relativeLayout2 = (RelativeLayout) m4.y_2.o(view, R.id.rlAds2);
                            // The root is passed as a plain View, so no root type is required.
                            return new ShowExternalPlayerBinding(view, bind, bind2, progressBinding, recyclerView, relativeLayout, relativeLayout2);
                        }
                    }
                }
            }
        }
        // i holds the ID of the failed lookup; for example, a null recyclerView after all three
        // includes resolved reports recyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
