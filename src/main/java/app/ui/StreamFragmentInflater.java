package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.binding.ActivityStreamFragmentBinding;
import com.velbevel.cineplay.R;
import ha.j_2;
import jc.l_2;
import kc.h_2;
import m4.y_2;

/**
 * Shared stateless inflater for the stream fragment screen, reached through INSTANCE.
 */
public final class StreamFragmentInflater extends h_2 implements l_2 {
    public static final StreamFragmentInflater INSTANCE = new StreamFragmentInflater();

    public StreamFragmentInflater() {
        super(1, ActivityStreamFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityStreamFragmentBinding;");
    }

    @Override
    public final Object b(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        j_2.v(layoutInflater, "p0");
        // Inflated without a parent, so the caller attaches the root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_stream_fragment, (ViewGroup) null, false);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) y_2.o(inflate, R.id.fragmentContainer);
        // fragmentContainer is required; its absence throws with the resource name of the missing
        // ID.
        if (fragmentContainerView != null) {
            return new ActivityStreamFragmentBinding((ConstraintLayout) inflate, fragmentContainerView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragmentContainer)));
    }
}
