/*
 * Exposes CategoryFragmentBinding.inflate as a shared Function3, which is the inflater form the
 * binding base fragments take. INSTANCE is the single object that callers reuse.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.CategoryFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CatBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CatBindingInflater INSTANCE = new CatBindingInflater();

    public CatBindingInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced method for
        // Kotlin's function-reference equality and printing.
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws if the third argument is null or is not a Boolean.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return CategoryFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
