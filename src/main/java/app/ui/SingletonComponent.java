/*
 * Activity-level Hilt component that builds the helpers activities inject, using providers held by
 * the application component. Its factory methods create fresh objects on every call; only the
 * database and ToastMaker values come from the application component's providers. It supplies the
 * view-model key list and ViewModelBuilder that Hilt's default view-model factory uses. It also
 * hands out builders for fragment and view components that share the same application component.
 */
package app.ui;

import app.collect.ViewModelKeyMap;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.database.EpgDatabase;
import app.database.ExternalPlayerDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.epg.ToastMaker;
import app.epg.EpgHelper;
import app.epg.PlayerMenuHelper;
import app.media.CompositeListener;
import app.media.CoroutineHolder;
import app.media.DatabaseProvider;
import app.media.ViewModelBuilder;
import app.ndplayer.NdAppInjector;
import app.ndplayer.NdPlayerInjector;
import app.player.AutoPlayInjector;
import app.player.PlayerMarker;
import app.player.StreamPlayerInjector;
import app.player.VideoPlayerInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class SingletonComponent implements StreamAdapterHolder, AddedExternalPlayerInjector, AppUpdateInjector,
        ActivityInjector, BackUpInjector, PlaylistCategoryViewHolder, CatchUpInjector, DashboardInjector,
        EditProfileInjector, ExternalPlayerInjector, ImportInjector, ImportEpgInjector, LogInjector,
        MovieSeriesInjector, MultiUserInjector, PlayerSelectionInjector, SelectExternalPlayerInjector,
        ShowExternalPlayerListInjector, SpeedTestInjector, AppMarker, StreamCatInjector, PlayerMarker,
        AutoPlayInjector, StreamPlayerInjector, VideoPlayerInjector, NdPlayerInjector, NdAppInjector,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponents {
    /**
     * Source of every provider used here; fragment components built below receive this same
     * instance.
     */
    public final AppComponent singletonCImpl;
    public final HiltComponentImpl activityCImpl;
    /**
     * A self-reference kept for generated-style code that reaches the component through a root
     * field.
     */
    public final SingletonComponent root = this;

    public SingletonComponent(AppComponent appComponent, HiltComponentImpl hiltComponentImpl) {
        this.singletonCImpl = appComponent;
        this.activityCImpl = hiltComponentImpl;
    }

    /**
     * Builds a new CoroutineHolder on each call, so callers never share one through this method.
     */
    public final CoroutineHolder newRepository() {
        return new CoroutineHolder((StreamDatabase) this.singletonCImpl.repositoryProvider.get(), (ToastMaker) this.singletonCImpl.interceptorProvider.get());
    }

    public final EpgHelper newFetcher() {
        // The fetcher gets a new CoroutineHolder built from a constant, not from providers. The
        // interceptor provider is read twice, once for the fetcher and once for its
        // DatabaseProvider.
        return new EpgHelper((EpgDatabase) this.singletonCImpl.viewModelProvider.get(), new CoroutineHolder(18), (ToastMaker) this.singletonCImpl.interceptorProvider.get(), new DatabaseProvider((ToastMaker) this.singletonCImpl.interceptorProvider.get()));
    }

    public final CompositeListener newViewModelFactory() {
        String[] strArr = new String[]{"com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel", "com.velbevel.devplayer.viewmodels.ImportViewModel", "com.velbevel.devplayer.viewmodels.LogViewModel", "com.velbevel.devplayer.viewmodels.MovieSeriesViewModel", "com.velbevel.devplayer.viewmodels.MultiUserViewModel", "com.velbevel.devplayer.players.viewmodels.PlayerViewModel", "com.velbevel.ndplayer.viewmodels.PlayerViewModel", "com.velbevel.devplayer.viewmodels.StreamAdapterViewModel", "com.velbevel.devplayer.viewmodels.StreamCatViewModel"};
        int i = ViewModelKeyMap.DEFAULT_SIZE;
        // Class names of all view models this component can create.
        Object[] objArr = new Object[15];
        objArr[0] = "com.velbevel.devplayer.viewmodels.AppUpdateViewModel";
        objArr[1] = "com.velbevel.ndplayer.viewmodels.AppViewModel";
        objArr[2] = "com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel";
        objArr[3] = "com.velbevel.devplayer.viewmodels.BackUpViewModel";
        objArr[4] = "com.velbevel.devplayer.viewmodels.CatchUpViewModel";
        objArr[5] = "com.velbevel.devplayer.viewmodels.EditProfileViewModel";
        // The nine names in strArr fill slots 6 to 14, so 6 hand-set plus 9 copied entries fill
        // all 15 slots with no null left.
        System.arraycopy(strArr, 0, objArr, 6, 9);
        ViewModelKeyMap viewModelKeys = ViewModelKeyMap.create(15, 15, objArr);
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(this.singletonCImpl, this.activityCImpl);
        return new CompositeListener(viewModelKeys, viewModelBuilder, 23);
    }

    public final PlayerMenuHelper newImportService() {
        // Each call also runs newFetcher and newRepository, so one PlayerMenuHelper brings its own
        // EpgHelper and CoroutineHolder.
        return new PlayerMenuHelper((ExternalPlayerDatabase) this.singletonCImpl.clientProvider.get(), (StreamDatabase) this.singletonCImpl.repositoryProvider.get(), (RecentWatchDatabase) this.singletonCImpl.dataSourceProvider.get(), newFetcher(), newRepository(), (ToastMaker) this.singletonCImpl.interceptorProvider.get());
    }

    /** The view models that Hilt builds here (HiltViewModelFactory asks by class name). */
    public static final java.util.Set<String> VIEW_MODEL_KEYS = java.util.Collections.unmodifiableSet(new java.util.HashSet<String>(java.util.Arrays.asList(
            "com.velbevel.devplayer.viewmodels.AppUpdateViewModel", "com.velbevel.ndplayer.viewmodels.AppViewModel",
            "com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel", "com.velbevel.devplayer.viewmodels.BackUpViewModel",
            "com.velbevel.devplayer.viewmodels.CatchUpViewModel", "com.velbevel.devplayer.viewmodels.EditProfileViewModel",
            "com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel", "com.velbevel.devplayer.viewmodels.ImportViewModel",
            "com.velbevel.devplayer.viewmodels.LogViewModel", "com.velbevel.devplayer.viewmodels.MovieSeriesViewModel",
            "com.velbevel.devplayer.viewmodels.MultiUserViewModel", "com.velbevel.devplayer.players.viewmodels.PlayerViewModel",
            "com.velbevel.ndplayer.viewmodels.PlayerViewModel", "com.velbevel.devplayer.viewmodels.StreamAdapterViewModel",
            "com.velbevel.devplayer.viewmodels.StreamCatViewModel")));

    /**
     * The factory that DefaultViewModelFactories wraps an activity's (and its fragments') default
     * factory with: view models named in VIEW_MODEL_KEYS come from a new view-model component
     * (ServiceProvider, built by ViewModelBuilder); any other goes to the default factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The keys passed here come from VIEW_MODEL_KEYS, not from the array in
        // newViewModelFactory. Adding a view model therefore means editing both lists. Each call
        // creates a new ViewModelBuilder.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(VIEW_MODEL_KEYS, new ViewModelBuilder(this.singletonCImpl, this.activityCImpl));
    }

    /** Builds the fragment component (ActivityComponentImpl) for one fragment of this activity. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured so the anonymous builder can reach this component's fields after the method
        // returns.
        final SingletonComponent activityComponent = this;
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            androidx.fragment.app.Fragment fragment;

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // Throws NullPointerException for a null fragment instead of storing it.
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Calling build before fragment() throws IllegalStateException. The fragment is
                // only checked here; the new component receives just the two components.
                dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, androidx.fragment.app.Fragment.class);
                return new ActivityComponentImpl(activityComponent.singletonCImpl, activityComponent);
            }
        };
    }

    /**
     * Builds the component of a view of this activity; the app's views inject nothing, so it is a
     * bare component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
            android.view.View view;

            @Override
            public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
                // A null view is rejected at once.
                this.view = dagger.internal.Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewComponent build() {
                // Requires view() to have been called, but the returned component is empty and
                // holds neither the view nor any provider.
                dagger.internal.Preconditions.checkBuilderRequirement(this.view, android.view.View.class);
                return new dagger.hilt.android.components.ViewComponent() {
                };
            }
        };
    }

    /** The pop-up (player menu) helper of CatchUpActivity and SeriesDetailActivity. */
    public final PlayerMenuHelper popUpHelper() {
        // Same result as newImportService, including its new fetcher and repository on every call.
        return newImportService();
    }

    /** The loading/dialog holder of DashboardActivity and SeriesDetailActivity. */
    public final CoroutineHolder dialogManager() {
        // A separate instance from provideDependency, even when both are requested in the same
        // activity.
        return newRepository();
    }

    /** The auto-play dialog's dependency: the same dialog holder, built for its side effects. */
    public final CoroutineHolder provideDependency() {
        return newRepository();
    }
}
