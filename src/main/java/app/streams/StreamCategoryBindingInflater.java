/*
 * Builds a StreamCategoryBinding by inflating the home layout through FragmentHomeInflater and
 * wrapping it with a toolbar around a view looked up in the inflated tree. INSTANCE is the shared
 * factory to pass wherever an (inflater, parent, attach) function is expected.
 */
package app.streams;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.view.ViewGroup;

import com.velbevel.cineplay.R;

import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.StreamCategoryBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function3 (LayoutInflater, parent, attach) that inflates R.layout.fragment_home into a
 * StreamCategoryBinding (StreamCategoryFragment2) through FragmentHomeInflater, with the header's
 * app logo as its toolbar. StreamCategoryFragment3 reads a LiveSearchBinding and has its own
 * inflater, LiveSearchBindingInflater.
 */
public final class StreamCategoryBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StreamCategoryBindingInflater INSTANCE = new StreamCategoryBindingInflater();

    public StreamCategoryBindingInflater() {
        super(3, StreamCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentHomeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException when attach is null, and the casts throw
        // ClassCastException for arguments of other types.
        boolean attach = (Boolean) attachArg;
        // The check comes after the casts, so a null inflater passes its cast and is rejected
        // here, with p0 as the parameter name in the message.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        FragmentHomeBinding home = (FragmentHomeBinding) FragmentHomeInflater.INSTANCE.invoke(layoutInflater, parent, attach);
        // findViewById returns null when the inflated tree has no appLogo view; the Toolbar is
        // then built around null and nothing here reports it.
        return new StreamCategoryBinding(home, new StreamCategoryBinding.Toolbar((ImageView) home.rootView.findViewById(R.id.appLogo)));
    }
}
