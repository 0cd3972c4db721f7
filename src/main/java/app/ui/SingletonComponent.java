package app.ui;

import app.collect.ViewModelKeyMap;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.database.EpgDatabase;
import app.database.ExternalPlayerDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.epg.CommonHelper;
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

/**
 * Component that implements every injector and entry point listed below and builds objects from
 * the app-level providers.
 */
public final class SingletonComponent implements StreamAdapterHolder, AddedExternalPlayerInjector, AppUpdateInjector,
        ActivityInjector, BackUpInjector, PlaylistCategoryViewHolder, CatchUpInjector, DashboardInjector,
        EditProfileInjector, ExternalPlayerInjector, ImportInjector, ImportEpgInjector, LogInjector,
        MovieSeriesInjector, MultiUserInjector, PlayerSelectionInjector, SelectExternalPlayerInjector,
        ShowExternalPlayerListInjector, SpeedTestInjector, AppMarker, StreamCatInjector, PlayerMarker,
        AutoPlayInjector, StreamPlayerInjector, VideoPlayerInjector, NdPlayerInjector, NdAppInjector,
        DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    public final AppComponent singletonCImpl;
    public final HiltComponentImpl activityCImpl;
    public final SingletonComponent root = this;

    public SingletonComponent(AppComponent appComponent, HiltComponentImpl hiltComponentImpl) {
        this.singletonCImpl = appComponent;
        this.activityCImpl = hiltComponentImpl;
    }

    /**
     * Each call builds a new CoroutineHolder; the database and helper come from the shared
     * providers.
     */
    public final CoroutineHolder newRepository() {
        return new CoroutineHolder((StreamDatabase) this.singletonCImpl.repositoryProvider.get(), (CommonHelper) this.singletonCImpl.interceptorProvider.get());
    }

    public final EpgHelper newFetcher() {
        // The fetcher gets its own CoroutineHolder and DatabaseProvider, while the EPG database
        // and helper are shared.
        return new EpgHelper((EpgDatabase) this.singletonCImpl.viewModelProvider.get(), new CoroutineHolder(18), (CommonHelper) this.singletonCImpl.interceptorProvider.get(), new DatabaseProvider((CommonHelper) this.singletonCImpl.interceptorProvider.get()));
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
        System.arraycopy(strArr, 0, objArr, 6, 9);
        // Expected and actual size are both 15, matching the fifteen names in objArr.
        ViewModelKeyMap viewModelKeys = ViewModelKeyMap.create(15, 15, objArr);
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(this.singletonCImpl, this.activityCImpl);
        return new CompositeListener(viewModelKeys, viewModelBuilder, 23);
    }

    public final PlayerMenuHelper newImportService() {
        // Each call makes a new fetcher and repository, so import services do not share them.
        return new PlayerMenuHelper((ExternalPlayerDatabase) this.singletonCImpl.clientProvider.get(), (StreamDatabase) this.singletonCImpl.repositoryProvider.get(), (RecentWatchDatabase) this.singletonCImpl.dataSourceProvider.get(), newFetcher(), newRepository(), (CommonHelper) this.singletonCImpl.interceptorProvider.get());
    }
}
