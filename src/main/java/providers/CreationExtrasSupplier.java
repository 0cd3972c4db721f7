/*
 * A Function0 lambda that resolves a Lazy store owner on each invoke and returns that owner's
 * default creation extras. It falls back to CreationExtras.Empty when there are none.
 */
package providers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras of a fragment's lazily created ViewModel: the default extras of the
 * store owner that ownerLazy resolves to, or empty extras when that owner has none. The kind is
 * kept but every kind gives the same result.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy, int kind) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Lazy.getValue creates the owner on the first call and returns the cached one after that,
        // so the owner is only made when extras are first asked for.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : null;
        // The fallback keeps the result non-null: an owner without a default factory, or one whose
        // extras are null, still gives empty extras.
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}
