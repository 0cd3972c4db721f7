/*
 * Builds one ServiceProvider from the application and retained components, then copies its fifteen
 * view-model providers into named fields so callers reach each one by view-model name instead of
 * by index. The map Hilt asks for through getHiltViewModelMap is the provider's own, so the fields
 * and the map share the same providers. Everything is set in the constructor and never reassigned.
 */
package app.ui;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component as gb.d_2 (the Hilt view-model factory's own copy) reads it: a new
 * ServiceProvider over the application and retained components, with its fifteen view-model
 * providers (provider0 to provider14, in the order of the view models' names) under the names of
 * their view models, and Hilt's entry point to the same map.
 */
public final class ViewModelComponentImpl implements dagger.hilt.internal.GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Created here and owned by this object; every provider field below is read from it, so it
     * must be built first.
     */
    public final ServiceProvider component;
    public final Provider appUpdateViewModelProvider;
    public final Provider appViewModelProvider;
    public final Provider autoPlayViewModelProvider;
    public final Provider backUpViewModelProvider;
    public final Provider catchUpViewModelProvider;
    public final Provider editProfileViewModelProvider;
    public final Provider externalPlayerViewModelProvider;
    public final Provider importViewModelProvider;
    public final Provider logViewModelProvider;
    public final Provider movieSeriesViewModelProvider;
    public final Provider multiUserViewModelProvider;
    public final Provider playerViewModelProvider;
    public final Provider ndPlayerViewModelProvider;
    public final Provider streamAdapterViewModelProvider;
    public final Provider streamCatViewModelProvider;

    public ViewModelComponentImpl(AppComponent appComponent, HiltComponentImpl retainedComponent) {
        this.component = new ServiceProvider(appComponent, retainedComponent);
        // Each field takes the provider at the same index in ServiceProvider; a wrong index here
        // would hand a caller another view model's provider while the map stayed correct.
        this.appUpdateViewModelProvider = component.provider0;
        this.appViewModelProvider = component.provider1;
        this.autoPlayViewModelProvider = component.provider2;
        this.backUpViewModelProvider = component.provider3;
        this.catchUpViewModelProvider = component.provider4;
        this.editProfileViewModelProvider = component.provider5;
        this.externalPlayerViewModelProvider = component.provider6;
        this.importViewModelProvider = component.provider7;
        this.logViewModelProvider = component.provider8;
        this.movieSeriesViewModelProvider = component.provider9;
        this.multiUserViewModelProvider = component.provider10;
        this.playerViewModelProvider = component.provider11;
        this.ndPlayerViewModelProvider = component.provider12;
        this.streamAdapterViewModelProvider = component.provider13;
        this.streamCatViewModelProvider = component.provider14;
    }

    @Override
    public Map getHiltViewModelMap() {
        // Delegates, so the map holds whatever ServiceProvider registers, independent of the
        // fields above.
        return component.getHiltViewModelMap();
    }
}
