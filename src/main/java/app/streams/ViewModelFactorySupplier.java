package app.streams;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory producer of a fragment's lazily created view model, under the name that
 * StreamCategoryFragment and ParentalCategoryFragment use: the shared owner's default factory,
 * else the fragment's own, exactly as {@link ViewModelStoreProvider} resolves it.
 */
public final class ViewModelFactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ViewModelStoreProvider provider;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.provider = new ViewModelStoreProvider(fragment, ownerLazy, variant);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.provider.invoke();
    }
}
