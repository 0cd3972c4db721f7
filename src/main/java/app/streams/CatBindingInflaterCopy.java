/*
 * Wraps CategoryFragmentBinding.inflate as a Function3 singleton held in INSTANCE, matching the
 * inflater argument of the binding base fragments.
 */
package app.streams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.CategoryFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CatBindingInflaterCopy extends FunctionReferenceImpl implements Function3 {
    public static final CatBindingInflaterCopy INSTANCE = new CatBindingInflaterCopy();

    public CatBindingInflaterCopy() {
        // These arguments name the target method, its arity of 3 and its JVM signature, which
        // Kotlin uses when comparing and printing function references.
        super(3, CategoryFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentCatBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // A null inflater fails here, while a null parent is passed on to inflate unchanged.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return CategoryFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
