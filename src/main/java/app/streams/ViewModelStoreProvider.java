/*
 * Supplies the ViewModelProvider.Factory for a lazily created ViewModel. invoke resolves the
 * shared lazy owner and uses that owner's default factory when it offers one, otherwise the
 * fragment's own default factory.
 */
package app.streams;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin lambda (arity 0 passed to Lambda), so ViewModelLazy can call it as its
 * factory producer.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int variant;
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(final Fragment fragment, final Lazy ownerLazy, final int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    /**
     * The factory to use to construct the ViewModel.
     *
     * @return an instance of [ViewModelProvider.Factory]
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Forces the shared lazy, so the owner is resolved here if no other supplier has resolved
        // it already.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns no factory. checkNotNullExpressionValue throws NullPointerException if the
        // fragment's default factory is also null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        }
        return factory;
    }
}
