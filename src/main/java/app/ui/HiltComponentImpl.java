package app.ui;

import javax.inject.Provider;

import app.generated.GeneratedComponentMarker;
import app.retained.RetainedComponentMarker;
import dagger.internal.DoubleCheck;

/**
 * Retained component that holds a single CloseableSet provider for its lifetime.
 */
public final class HiltComponentImpl implements RetainedComponentMarker, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, GeneratedComponentMarker {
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
