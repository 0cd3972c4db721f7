/*
 * Inflates the detail screen layout and binds its required children into an ActivityDetailBinding,
 * exposed as a one-argument function object through the shared INSTANCE. invoke inflates without a
 * parent, then looks up the app bar, empty-state, progress, list and ad container views in a fixed
 * order. It wraps the three included layouts in their own bindings.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityDetailBinding;
import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.ContainerBinding;
import app.ui.binding.NoDataLayoutBinding;

import com.velbevel.cineplay.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityDetailInflater INSTANCE = new ActivityDetailInflater();

    public ActivityDetailInflater() {
        super(1, ActivityDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // No parent and no attach, so the caller decides where the root goes; the root is later
        // cast to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.activity_detail, null, false);
        // i always holds the ID being looked up, so a null lookup falls through with i naming the
        // first missing view; a missing list leaves i at R.id.recyclerView.
        int i = R.id.includeAppBar;
        View appBarView = ViewBindings.findChildViewById(view, R.id.includeAppBar);
        if (appBarView != null) {
            AppBarSearchBinding appBarBinding = AppBarSearchBinding.bind(appBarView);
            i = R.id.includeNoDataLayout;
            View noDataView = ViewBindings.findChildViewById(view, R.id.includeNoDataLayout);
            if (noDataView != null) {
                NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
                i = R.id.includeProgressBar;
                View progressView = ViewBindings.findChildViewById(view, R.id.includeProgressBar);
                if (progressView != null) {
                    ContainerBinding progressBinding = ContainerBinding.bind(progressView);
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAds);
                        if (relativeLayout != null) {
                            return new ActivityDetailBinding((ConstraintLayout) view, appBarBinding, noDataBinding, progressBinding, recyclerView, relativeLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of i goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
