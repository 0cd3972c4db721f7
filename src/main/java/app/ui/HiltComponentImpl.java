package app.ui;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

/**
 * Retained component that holds a single CloseableSet provider for its lifetime.
 */
public final class HiltComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final HiltComponentImpl self = this;
    public final AppComponent component;
    public Provider closeableSetProvider;

    public HiltComponentImpl(AppComponent appComponent) {
        this.component = appComponent;
        // DoubleCheck caches the first CloseableSet, so every caller of this component gets the
        // same instance.
        this.closeableSetProvider = DoubleCheck.provider(new HelperFactory());
    }
}
