/*
 * Inflates the catch-up screen layout and binds it into an ActivityCatchUpBinding, as a
 * one-argument Kotlin function object that takes a LayoutInflater. All five child views are
 * required, and the three includes are bound through their own binding classes. missingId tracks
 * the id of the next lookup, so the first absent view is named by its resource in the thrown
 * NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import databinding.ActivityCatchUpBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.RootSwitchBinding;
import app.ui.binding.SearchAppBarBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class CatchUpBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance with no state, so a single object serves every call.
     */
    public static final CatchUpBindingInflater INSTANCE = new CatchUpBindingInflater();

    public CatchUpBindingInflater() {
        super(1, ActivityCatchUpBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityCatchUpBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached, with no parent and attachToRoot false.
        View root = inflater.inflate(R.layout.activity_catch_up, null, false);
        int missingId = R.id.includeAppBar;
        View appBarView = ViewBindings.findChildViewById(root, R.id.includeAppBar);
        if (appBarView != null) {
            // Each include is bound only after its container is found, so these bind calls always
            // get a non-null view.
            SearchAppBarBinding appBar = SearchAppBarBinding.bind(appBarView);
            missingId = R.id.includeNoDataView;
            View noDataView = ViewBindings.findChildViewById(root, R.id.includeNoDataView);
            if (noDataView != null) {
                NoDataLayoutBinding noData = NoDataLayoutBinding.bind(noDataView);
                missingId = R.id.includeProgressBar;
                View progressView = ViewBindings.findChildViewById(root, R.id.includeProgressBar);
                if (progressView != null) {
                    RootSwitchBinding progress = RootSwitchBinding.fromView(progressView);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.rlAds;
                        RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rlAds);
                        if (rlAds != null) {
                            // The layout root must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            return new ActivityCatchUpBinding((RelativeLayout) root, appBar, noData, progress, recyclerView, rlAds);
                        }
                    }
                }
            }
        }

        // For example, if the includes and the list exist but rlAds does not, missingId is
        // R.id.rlAds and its full resource name ends the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
