/*
 * Inflates the entry screen's layout into a ContainerBinding, exposed as a Kotlin function object
 * with a shared INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velbevel.cineplay.R;

import app.ui.binding.ContainerBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EnterInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final EnterInflater INSTANCE = new EnterInflater();

    public EnterInflater() {
        super(1, ContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityEnterBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_enter, null, false);
        // The fragment container is the only required child; without it inflation fails with a
        // NullPointerException naming that ID.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragmentContainer);
        if (fragmentContainerView != null) {
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with ClassCastException; the trailing 0 goes to ContainerBinding's third
            // parameter, where RecordingInflater passes 1.
            return new ContainerBinding((ConstraintLayout) inflate, fragmentContainerView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragmentContainer)));
    }
}
