/*
 * Inflates activity_stream_fragment and wraps it in an ActivityStreamFragmentBinding; INSTANCE
 * serves as a Function1 reference to that binding's inflate method, and fragmentContainer is the
 * only view it requires.
 */
package app.ui;

import ha.j_2;
import m4.y_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ActivityStreamFragmentBinding;
import com.velbevel.cineplay.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class StreamFragmentInflater extends FunctionReferenceImpl implements Function1 {
    public static final StreamFragmentInflater INSTANCE = new StreamFragmentInflater();

    public StreamFragmentInflater() {
        super(1, ActivityStreamFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityStreamFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.v(layoutInflater, "p0");
        // No parent and not attached, so the caller decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.activity_stream_fragment, (ViewGroup) null, false);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) y_2.o(inflate, R.id.fragmentContainer);
        if (fragmentContainerView != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException.
            return new ActivityStreamFragmentBinding((ConstraintLayout) inflate, fragmentContainerView, 0);
        }
        // Without fragmentContainer the call fails with that id's resource name instead of
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragmentContainer)));
    }
}
