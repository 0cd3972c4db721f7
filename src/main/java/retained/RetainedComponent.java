package retained;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Entry point of the view-model component: the map from a view model's class name to the
 * provider that builds it.
 */
public interface RetainedComponent extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
