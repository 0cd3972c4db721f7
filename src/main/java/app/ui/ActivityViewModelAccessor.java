/*
 * Supplies the owning ComponentActivity's default ViewModelProvider.Factory or its ViewModelStore
 * as a no-argument Kotlin function. The kind passed at construction decides which of the two
 * invoke returns. Each helper reads the value from owner, passes it to ha.j_2.u with a label, then
 * returns it. Both fields are final and set once, so an instance always answers with the same kind
 * of object for the same owner.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityViewModelAccessor extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    /**
     * Selector set by the creator. In invoke, the even values 0 through 8 yield the factory. Every
     * other value, including odd ones, 10 and above, and negatives, yields the store.
     */
    public final int kind;
    public final androidx.activity.ComponentActivity owner;

    public ActivityViewModelAccessor(
            androidx.activity.ComponentActivity owner, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Example: kind 4 hits case 4 and returns the factory. Kind 9 has no case, so it falls to
        // default and returns the store.
        switch (kind) {
            case 0: return defaultViewModelFactory();
            case 1: return viewModelStore();
            case 2: return defaultViewModelFactory();
            case 3: return viewModelStore();
            case 4: return defaultViewModelFactory();
            case 5: return viewModelStore();
            case 6: return defaultViewModelFactory();
            case 7: return viewModelStore();
            case 8: return defaultViewModelFactory();
            default: return viewModelStore();
        }
    }

    public final androidx.lifecycle.ViewModelProvider.Factory defaultViewModelFactory() {
        // Every branch makes the same call, so kind does not change the result; the switch only
        // picks among identical paths. Calling this directly with an odd kind still returns the
        // factory.
        switch (kind) {
            case 0: {
                    // The value is fetched from owner on each call rather than kept in a field
                    // here.
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 2: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 4: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 6: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            default: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }

    public final androidx.lifecycle.ViewModelStore viewModelStore() {
        // As in the factory helper, all branches are alike and kind has no effect on which store
        // comes back.
        switch (kind) {
            case 1: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 3: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 5: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 7: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            default: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
        }
    }
}
