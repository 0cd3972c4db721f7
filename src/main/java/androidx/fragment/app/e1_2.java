/*
 * Each call to invoke returns the same fragment given at construction, never a new object, so
 * every view model that shares this owner lives in that fragment's store.
 */
package androidx.fragment.app;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * The default owner producer of a fragment's lazily created view model ({@code viewModels()}):
 * returns the fragment itself, whose view model store then scopes the view model. The selector
 * names the calling fragment (1 StreamCatFragment, 2 StreamCategoryFragment2, 3 MultiUserFragment,
 * 4 LogFragment, 5 StreamCategoryFragment, 6 ParentalCategoryFragment, 8 StreamCategoryFragment3,
 * 9 UpdateParentalPasswordFragment, 10 AutoPlayDialogFragment, 11 StreamCatDialogFragment); every
 * selector gives the same owner.
 */
public final class e1_2 extends Lambda implements Function0 {
    public final int selector;
    public final Fragment fragment;

    public e1_2(int selector, Fragment fragment) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The result is typed as Object, so the caller has to cast it to the owner type.
        return this.fragment;
    }
}
