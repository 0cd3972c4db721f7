/*
 * Gathers what the view-model component needs before it is built. Hilt calls savedStateHandle and
 * viewModelLifecycle, each returning this for chaining, and then calls build. build checks both
 * values and returns a ServiceProvider made from the two components passed to the constructor.
 */
package app.media;

import androidx.lifecycle.SavedStateHandle;

import app.ui.AppComponent;
import app.ui.HiltComponentImpl;
import app.ui.ServiceProvider;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ServiceProvider) of one activity over the application
 * component and the activity's retained component; Hilt's view-model factory hands it the
 * request's SavedStateHandle and lifecycle first.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final HiltComponentImpl retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    /** The closeables of the view model being built (gb.d_2 sets it). */
    public Object closeableSet;

    public ViewModelBuilder(AppComponent appComponent, HiltComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException on null, so a field set through this method is
        // never null.
        this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
        // skipped, so both setters must run, in either order, before build.
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ServiceProvider(this.appComponent, this.retainedComponent);
    }
}
