package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import gb.d_2;

import java.util.Set;

/**
 * Creates view models whose class names are in the given set with the Hilt factory,
 * and all other view models with the delegate factory.
 */
public final class FilteringViewModelFactory implements ViewModelProvider.Factory {
    public final Set hiltClassNames;
    public final ViewModelProvider.Factory delegate;
    public final d_2 hiltFactory;

    public FilteringViewModelFactory(Set hiltClassNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder owner) {
        this.hiltClassNames = hiltClassNames;
        this.delegate = delegate;
        this.hiltFactory = new d_2(owner);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // getName() gives the binary name, which differs from the canonical name for nested
        // classes; the set must hold binary names.
        String canonicalName = modelClass.getName();

        if (hiltClassNames.contains(canonicalName)) {
            d_2 factory = hiltFactory;
            // The Hilt factory only supports creation with extras, so this always throws
            factory.create(modelClass);
            // Unreachable after factory.create, which always throws.
            throw null;
        } else {
            return this.delegate.create(modelClass);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Routing uses the same name test as create(Class), so both paths agree on which factory owns a
        // class.
        String canonicalName = modelClass.getName();

        if (this.hiltClassNames.contains(canonicalName)) {
            d_2 factory = this.hiltFactory;
            return factory.create(modelClass, extras);
        } else {
            return this.delegate.create(modelClass, extras);
        }
    }
}
