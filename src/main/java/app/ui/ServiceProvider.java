/*
 * Acts as the view model part of a Hilt-style component: fifteen ViewModelFactory instances with
 * ids 0 to 14 are exposed through getHiltViewModelMap, keyed by class name. The static builders
 * assemble repositories from objects taken from appComponent's providers (databases, interceptor,
 * logger, mapper, dispatcher, context) plus helper objects created on each call. Each builder call
 * therefore returns a new repository object.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import app.database.DownloadsDataBase;
import app.database.EpgDatabase;
import app.database.MultiUserDatabase;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database2.DatabaseRepository;
import app.database2.StreamRepository;
import app.epg.EpgHelper;
import app.epg.ToastMaker;
import app.repository.AppRepository;
import app.storage.LocalRepository;
import app.media.ApiClientFactory;
import app.media.CoroutineHolder;
import app.media.DatabaseProvider;
import app.net.ApiConfig;
import kotlin.jvm.internal.Intrinsics;
import component.GeneratedComponent;
import content.ContentResolverSource;
import okhttp3.Dispatcher;
import okhttp3.logging.HttpLoggingInterceptor;
import retained.RetainedComponent;
import state.AppState;

public final class ServiceProvider implements GeneratedComponent, RetainedComponent {
    /**
     * Source of the application-wide providers that every builder here reads from.
     */
    public final AppComponent appComponent;
    // providers switched by their id 0..14
    public ViewModelFactory provider0;
    public ViewModelFactory provider1;
    public ViewModelFactory provider2;
    public ViewModelFactory provider3;
    public ViewModelFactory provider4;
    public ViewModelFactory provider5;
    public ViewModelFactory provider6;
    public ViewModelFactory provider7;
    public ViewModelFactory provider8;
    public ViewModelFactory provider9;
    public ViewModelFactory provider10;
    public ViewModelFactory provider11;
    public ViewModelFactory provider12;
    public ViewModelFactory provider13;
    public ViewModelFactory provider14;

    /**
     * Each factory receives the app component, this provider and its id; the id decides what it
     * builds.
     */
    public ServiceProvider(AppComponent appComponent, HiltComponentImpl hiltComponentImpl) {
        this.appComponent = appComponent;
        this.provider0 = new ViewModelFactory(appComponent, this, 0);
        this.provider1 = new ViewModelFactory(appComponent, this, 1);
        this.provider2 = new ViewModelFactory(appComponent, this, 2);
        this.provider3 = new ViewModelFactory(appComponent, this, 3);
        this.provider4 = new ViewModelFactory(appComponent, this, 4);
        this.provider5 = new ViewModelFactory(appComponent, this, 5);
        this.provider6 = new ViewModelFactory(appComponent, this, 6);
        this.provider7 = new ViewModelFactory(appComponent, this, 7);
        this.provider8 = new ViewModelFactory(appComponent, this, 8);
        this.provider9 = new ViewModelFactory(appComponent, this, 9);
        this.provider10 = new ViewModelFactory(appComponent, this, 10);
        this.provider11 = new ViewModelFactory(appComponent, this, 11);
        this.provider12 = new ViewModelFactory(appComponent, this, 12);
        this.provider13 = new ViewModelFactory(appComponent, this, 13);
        this.provider14 = new ViewModelFactory(appComponent, this, 14);
    }

    public static StreamRepository streamRepository(ServiceProvider serviceProvider) {
        serviceProvider.getClass();
        app.database.ToastMaker localDataSource = new app.database.ToastMaker(10);
        CoroutineHolder coroutineHolder = new CoroutineHolder(18);
        AppComponent appComponent = serviceProvider.appComponent;
        Dispatcher dispatcher = AppComponent.provideDispatcher();
        ApiConfig apiConfig = new ApiConfig();
        // A new logging interceptor set to Level.NONE, so the HTTP client built here logs neither
        // requests nor responses.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        ApiClientFactory apiClientFactory = new ApiClientFactory(dispatcher, apiConfig, logInterceptor);
        // The database provider wraps the interceptorProvider object, and MultiHandler wraps the
        // mapperProvider object.
        DatabaseProvider databaseProvider = new DatabaseProvider((ToastMaker) serviceProvider.appComponent.interceptorProvider.get());
        MultiUserDatabase multiUserDatabase = (MultiUserDatabase) appComponent.mapperProvider.get();
        MultiHandler profileViewHolder = new MultiHandler(multiUserDatabase);
        return new StreamRepository(localDataSource, coroutineHolder, apiClientFactory, databaseProvider, profileViewHolder);
    }

    public static AppRepository appRepository(ServiceProvider serviceProvider) {
        LocalRepository logger = (LocalRepository) serviceProvider.appComponent.loggerProvider.get();
        CoroutineHolder coroutineHolder = new CoroutineHolder(18);
        // The application context comes from the component's context module and goes through
        // AppState.checkNotNull before its content resolver is taken.
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(serviceProvider.appComponent.module);
        AppState.checkNotNull(context);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        ContentResolverSource contentResolverSource = new ContentResolverSource(contentResolver);
        return new AppRepository(logger, coroutineHolder, contentResolverSource);
    }

    public static DatabaseRepository createDatabaseRepository(ServiceProvider serviceProvider) {
        AppComponent appComponent = serviceProvider.appComponent;
        // epgDatabaseProvider is read twice and interceptorProvider three times; whether those
        // calls return one instance depends on the providers' scope. EpgHelper gets its own
        // CoroutineHolder and DatabaseProvider, separate from the CoroutineHolder given to the
        // repository.
        return new DatabaseRepository((StreamDatabase) appComponent.streamDatabaseProvider.get(), (RecentWatchDatabase) appComponent.recentWatchDatabaseProvider.get(), (ParentalControlsDatabase) appComponent.parentalControlsDatabaseProvider.get(), (DownloadsDataBase) appComponent.downloadsDatabaseProvider.get(), (EpgDatabase) appComponent.epgDatabaseProvider.get(), new EpgHelper((EpgDatabase) appComponent.epgDatabaseProvider.get(), new CoroutineHolder(18), (ToastMaker) appComponent.interceptorProvider.get(), new DatabaseProvider((ToastMaker) serviceProvider.appComponent.interceptorProvider.get())), new CoroutineHolder(18), (ToastMaker) appComponent.interceptorProvider.get());
    }

    /** The database repository a view model gets (ViewModelFactory): a new one per call. */
    public static DatabaseRepository databaseRepository(ServiceProvider serviceProvider) {
        return createDatabaseRepository(serviceProvider);
    }

    /**
     * The view models of this component by class name, in the order of the factories' ids
     * (ViewModelFactory builds id 0 AppUpdateViewModel ... id 14 StreamCatViewModel).
     */
    @Override
    public java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // names[i] pairs with factories[i], so both arrays must keep the same order and length of
        // 15. The loop runs over names, so a shorter factories array would throw
        // ArrayIndexOutOfBoundsException. Two entries end in PlayerViewModel, and the full class
        // names keep them as separate keys.
        String[] names = {
                "com.velbevel.devplayer.viewmodels.AppUpdateViewModel", "com.velbevel.ndplayer.viewmodels.AppViewModel",
                "com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel", "com.velbevel.devplayer.viewmodels.BackUpViewModel",
                "com.velbevel.devplayer.viewmodels.CatchUpViewModel", "com.velbevel.devplayer.viewmodels.EditProfileViewModel",
                "com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel", "com.velbevel.devplayer.viewmodels.ImportViewModel",
                "com.velbevel.devplayer.viewmodels.LogViewModel", "com.velbevel.devplayer.viewmodels.MovieSeriesViewModel",
                "com.velbevel.devplayer.viewmodels.MultiUserViewModel", "com.velbevel.devplayer.players.viewmodels.PlayerViewModel",
                "com.velbevel.ndplayer.viewmodels.PlayerViewModel", "com.velbevel.devplayer.viewmodels.StreamAdapterViewModel",
                "com.velbevel.devplayer.viewmodels.StreamCatViewModel"};
        ViewModelFactory[] factories = {provider0, provider1, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14};
        java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = new java.util.HashMap<>();
        for (int i = 0; i < names.length; i++) {
            final ViewModelFactory factory = factories[i];
            // Each entry wraps its factory in a Provider, so a view model is only built when that
            // entry's get is called; building the map creates none.
            map.put(names[i], () -> (androidx.lifecycle.ViewModel) factory.get());
        }
        return map;
    }
}
