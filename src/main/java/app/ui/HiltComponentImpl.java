/*
 * Acts as the activity-retained component: it holds the app component, a lazily created
 * CloseableSet kept for its lifetime, and a retained lifecycle object. Its builder creates one
 * per-activity component for each activity it is given, each wired to the same app component and
 * to this retained component, so everything held here is shared by all of them.
 */
package app.ui;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class HiltComponentImpl implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final HiltComponentImpl self = this;
    public final AppComponent component;
    public Provider closeableSetProvider;

    public HiltComponentImpl(AppComponent appComponent) {
        this.component = appComponent;
        // DoubleCheck.provider memoizes the first get, so later calls return the same CloseableSet
        // rather than a new one from HelperFactory.
        this.closeableSetProvider = DoubleCheck.provider(new HelperFactory());
    }

    /** Lifecycle of the retained component; its listeners run when the activity is finally gone. */
    public final dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl retainedLifecycle = new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.retainedLifecycle;
    }

    /**
     * Builds the activity component (SingletonComponent) for one activity instance, over the app
     * component and this retained component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Captured so the anonymous builder's build method can reach this component's fields.
        final HiltComponentImpl retained = this;
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                // Rejects null at once, so a null activity fails at this call rather than at
                // build.
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // build requires activity to have been set first and throws IllegalStateException
                // otherwise.
                dagger.internal.Preconditions.checkBuilderRequirement(this.activity, android.app.Activity.class);
                return new SingletonComponent(retained.component, retained);
            }
        };
    }
}
