/*
 * Inflates R.layout.stream_layout and wraps it in a StreamLayoutBinding, serving as the
 * three-argument inflater callback that binding fragments take. invoke() inflates the layout, adds
 * it to the parent only on request, then passes the inflated view and each child id to m4.y_2.o.
 * If one of the required results is null, it throws, naming that id.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.ui.binding.ContainerBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.ui.binding.SearchAppBarBinding;
import app.ui.binding.StreamLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater function for StreamLayoutBinding, passed as kotlin.jvm.functions.Function3 to binding fragments; one shared
 * instance is enough because it holds no state.
 */
public final class StreamLayoutInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final app.streams.StreamLayoutInflater instance = new app.streams.StreamLayoutInflater();

    public StreamLayoutInflater() {
        // Arity 3 and the named StreamLayoutBinding.inflate describe this function reference to
        // Kotlin's reflection and equality; invoke() below does the actual work.
        super(3, StreamLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/StreamLayoutBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        StreamLayoutBinding binding;
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        // Unboxing throws NullPointerException if p3 is null. p1 goes to ha.j_2.v under the label
        // p0 before it is used.
        boolean booleanValue = ((Boolean) p3).booleanValue();
        ha.j_2.v(layoutInflater, "p0");
        // Always inflated with attachToRoot false, so the view is added by hand below only when
        // asked. When p3 is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.stream_layout, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) m4.y_2.o(inflate, R.id.adGroup);
        EditText editText = (EditText) m4.y_2.o(inflate, R.id.etCategorySearch);
        // missingId always holds the required id being looked up, so when a nested null check
        // fails it names the id that failed. For example, if the app bar is found but the no-data
        // layout is null, missingId is R.id.includeNoDataLayout.
        int missingId = R.id.includeAppBar;
        View appBarView = m4.y_2.o(inflate, R.id.includeAppBar);
        if (appBarView != null) {
            SearchAppBarBinding appBarBinding = SearchAppBarBinding.bind(appBarView);
            missingId = R.id.includeNoDataLayout;
            View noDataView = m4.y_2.o(inflate, R.id.includeNoDataLayout);
            if (noDataView != null) {
                NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
                missingId = R.id.includeProgressBar;
                View progressView = m4.y_2.o(inflate, R.id.includeProgressBar);
                if (progressView != null) {
                    // The progress include is cast to LinearLayout and passed to ContainerBinding
                    // twice, once as the root and once as its child view.
                    LinearLayout linearLayout = (LinearLayout) progressView;
                    ContainerBinding containerBinding = new ContainerBinding(linearLayout, linearLayout, 1);
                    LinearLayout linearLayout2 = (LinearLayout) m4.y_2.o(inflate, R.id.miniControlLayout);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) m4.y_2.o(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        // Ids read without a null check here and at etCategorySearch, rlAds2 and
                        // sideCategories can reach the binding as null.
                        RecyclerView recyclerView2 = (RecyclerView) m4.y_2.o(inflate, R.id.recyclerViewCategories);
                        missingId = R.id.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) m4.y_2.o(inflate, R.id.rlAds);
                        if (relativeLayout != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) m4.y_2.o(inflate, R.id.rlAds2);
                            LinearLayout linearLayout3 = (LinearLayout) m4.y_2.o(inflate, R.id.sideCategories);
                            binding = new StreamLayoutBinding((ConstraintLayout) inflate, editText, appBarBinding, noDataBinding, containerBinding, recyclerView, recyclerView2, relativeLayout, relativeLayout2, linearLayout3);
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; the resource name turns the numeric id into
        // a readable name in the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
