/*
 * Supplies the ViewModelStoreOwner of a lazily created view model, built around either a fragment
 * or another producer. The two constructors set exactly one of fragment and delegate, and invoke
 * checks delegate first. The selector is stored but never read.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's lazily created view model. Built from a fragment (selectors 7
 * SettingsMenuFragment, 12 FoldersFragment) it returns that fragment, the default owner of
 * {@code viewModels()}; built from another producer it returns that producer's value as a
 * {@link ViewModelStoreOwner}, so a lazy over it resolves the owner once.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final int selector;
    public final Fragment fragment;
    public final Function0 delegate;

    public OwnerProducer(int selector, Fragment fragment) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
        this.delegate = null;
    }

    public OwnerProducer(Function0 delegate, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = null;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        if (this.delegate != null) {
            // A delegate value that is not a ViewModelStoreOwner fails here with
            // ClassCastException instead of being passed on.
            return (ViewModelStoreOwner) this.delegate.invoke();
        }
        return this.fragment;
    }
}
