package viewmodel.factory;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import viewmodel.factory.d_2;

import java.util.Set;

/**
 * Creates view models whose class names are in the given set with the Hilt factory,
 * and all other view models with the delegate factory.
 */
public final class FilteringViewModelFactory implements z0_2 {
    public final Set hiltClassNames;
    public final z0_2 delegate;
    public final d_2 hiltFactory;

    public FilteringViewModelFactory(Set hiltClassNames, z0_2 delegate, fb.a_2 owner) {
        this.hiltClassNames = hiltClassNames;
        this.delegate = delegate;
        this.hiltFactory = new d_2(owner);
    }

    @Override
    public final w0_2 a(Class modelClass) {
        // getName() gives the binary name, which differs from the canonical name for nested
        // classes; the set must hold binary names.
        String canonicalName = modelClass.getName();

        if (hiltClassNames.contains(canonicalName)) {
            d_2 factory = hiltFactory;
            // The Hilt factory only supports creation with extras, so this always throws
            factory.a(modelClass);
            // Unreachable after factory.a, which always throws.
            throw null;
        } else {
            return this.delegate.a(modelClass);
        }
    }

    @Override
    public final w0_2 b(Class modelClass, c1.e_2 extras) {
        // Routing uses the same name test as a(), so both paths agree on which factory owns a
        // class.
        String canonicalName = modelClass.getName();

        if (this.hiltClassNames.contains(canonicalName)) {
            d_2 factory = this.hiltFactory;
            return factory.b(modelClass, extras);
        } else {
            return this.delegate.b(modelClass, extras);
        }
    }
}
