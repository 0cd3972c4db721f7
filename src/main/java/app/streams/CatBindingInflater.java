package app.streams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.functions.Function3;
import app.reflect.FunctionReference;
import app.ui.binding.CategoryFragmentBinding;
import app.util.Intrinsics;

/**
 * Shared, stateless function reference to CategoryFragmentBinding.inflate, used as the inflater
 * argument of the binding base classes.
 */
public final class CatBindingInflater extends FunctionReference implements Function3 {
    public static final CatBindingInflater INSTANCE = new CatBindingInflater();

    public CatBindingInflater() {
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;");
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Boolean attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attachArg;
        // Only the inflater has to be non-null; a null parent is allowed and passed through.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return CategoryFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
