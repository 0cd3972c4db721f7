/*
 * Supplies a view model's store owner lazily: each invoke calls the wrapped function afresh and
 * casts its result to ViewModelStoreOwner, so nothing is cached here.
 */
package app.streams;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Lazy supplier of the store owner for a fragment's view model (StreamCategoryFragment3 passes
 * kind 7): returns the delegate's value, the owner, as a ViewModelStoreOwner.
 */
public final class ViewModelOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 delegate;
    public final int kind;

    public ViewModelOwnerSupplier(kotlin.jvm.functions.Function0 delegate, int kind) {
        super(0);
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The cast makes a delegate result of the wrong type fail here with ClassCastException
        // instead of later in the caller.
        return (ViewModelStoreOwner) this.delegate.invoke();
    }
}
