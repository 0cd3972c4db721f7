/*
 * Returns the owner activity's default ViewModelProvider.Factory or its ViewModelStore as a
 * no-argument Kotlin function, chosen by kind when invoke runs. invoke maps the kind to one of two
 * helpers. Each helper reads the value from owner, hands it to ha.j_2.u with a label and returns
 * it. The kind table lists 0 to 3 and 6 to 28 explicitly, so kinds 4 and 5 take the default path.
 * Fields are final and fixed at construction, so an instance's result type never changes.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityViewModelAccessorAll extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the result type in invoke. The listed even kinds (0, 2, and 6 through 28) give the
     * factory. Odd kinds, 4, 5, anything above 28 and negatives all give the store.
     */
    public final int kind;
    /**
     * Activity whose factory and store are read on every invoke; it is held for the life of this
     * object.
     */
    public final androidx.activity.ComponentActivity owner;

    public ActivityViewModelAccessorAll(
            androidx.activity.ComponentActivity owner, int kind) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Worked cases: kind 2 returns the factory through case 2. Kind 4 has no case, so it falls
        // to default and returns the store. Kind 29 also falls to default and returns the store.
        switch (kind) {
            case 0: return defaultViewModelFactory();
            case 1: return viewModelStore();
            case 2: return defaultViewModelFactory();
            case 3: return viewModelStore();
            // Numbering resumes at 6; cases 4 and 5 are absent from this switch, so those kinds
            // reach the default below.
            case 6: return defaultViewModelFactory();
            case 7: return viewModelStore();
            case 8: return defaultViewModelFactory();
            case 9: return viewModelStore();
            case 10: return defaultViewModelFactory();
            case 11: return viewModelStore();
            case 12: return defaultViewModelFactory();
            case 13: return viewModelStore();
            case 14: return defaultViewModelFactory();
            case 15: return viewModelStore();
            case 16: return defaultViewModelFactory();
            case 17: return viewModelStore();
            case 18: return defaultViewModelFactory();
            case 19: return viewModelStore();
            case 20: return defaultViewModelFactory();
            case 21: return viewModelStore();
            case 22: return defaultViewModelFactory();
            case 23: return viewModelStore();
            case 24: return defaultViewModelFactory();
            case 25: return viewModelStore();
            case 26: return defaultViewModelFactory();
            case 27: return viewModelStore();
            case 28: return defaultViewModelFactory();
            // Catches every kind not listed above, so the result is a ViewModelStore whenever no
            // factory case matches.
            default: return viewModelStore();
        }
    }

    public final androidx.lifecycle.ViewModelProvider.Factory defaultViewModelFactory() {
        // The kind only picks among identical branches. Each one calls
        // getDefaultViewModelProviderFactory on owner, so the result is the same for any kind,
        // even an odd one if this method is called directly.
        switch (kind) {
            case 0: {
                    // Fetched from owner on every call; nothing is stored on this object.
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 2: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 6: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 8: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 10: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 12: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 14: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 16: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 18: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 20: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 22: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 24: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            case 26: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
            // Reached for odd kinds, for 4, and for any value outside the listed cases. It returns
            // the same factory as the listed branches.
            default: {
                    androidx.lifecycle.ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ha.j_2.u(factory, "defaultViewModelProviderFactory");
                    return factory;
                }
        }
    }

    public final androidx.lifecycle.ViewModelStore viewModelStore() {
        // These branches mirror the factory helper for the odd kinds. Every one, default included,
        // returns owner.getViewModelStore(), so kind has no effect on the result here.
        switch (kind) {
            case 1: {
                    // Read from owner on every call rather than kept in a field.
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            // Kinds 3 and 7 sit next to each other here because 4, 5 and 6 are not store cases in
            // this switch.
            case 3: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 7: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 9: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 11: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 13: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 15: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 17: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 19: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 21: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 23: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 25: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            case 27: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
            // Covers 5, any even kind and any unlisted value if this method is called directly;
            // the store returned is the same.
            default: {
                    androidx.lifecycle.ViewModelStore store = owner.getViewModelStore();
                    ha.j_2.u(store, "viewModelStore");
                    return store;
                }
        }
    }
}
