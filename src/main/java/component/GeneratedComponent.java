package component;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * The view-model component as Hilt sees it: the object that ViewModelBuilder builds and
 * HiltViewModelFactory takes its view models from.
 */
public interface GeneratedComponent extends ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
