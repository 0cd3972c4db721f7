package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import app.database.DownloadsDataBase;
import app.database.EpgDatabase;
import app.database.LocalDataSource;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database2.DatabaseRepository;
import app.database2.StreamRepository;
import app.epg.EpgHelper;
import app.epg.ToastMaker;
import app.local.LocalMediaRepository;
import app.logging.Logger;
import app.media.ApiClientFactory;
import app.media.CoroutineHolder;
import app.media.DatabaseProvider;
import app.net.ApiConfig;
import kotlin.jvm.internal.Intrinsics;
import component.GeneratedComponent;
import content.ContentResolverSource;
import coroutines.Dispatcher;
import interceptors.LogInterceptor;
import retained.RetainedComponent;
import state.AppState;

/**
 * Holds fifteen view-model factories, each told its id 0 to 14, plus static builders for the
 * repositories they use.
 */
public final class ServiceProvider implements GeneratedComponent, RetainedComponent {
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
     * Every factory receives this provider, so it must be fully built before any factory creates a
     * repository through these builders.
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

    /**
     * Builds a fresh StreamRepository on every call; only the objects taken from appComponent
     * providers may be shared between calls.
     */
    public static StreamRepository createStreamRepository(ServiceProvider serviceProvider) {
        // Throws NullPointerException early when serviceProvider is null.
        serviceProvider.getClass();
        LocalDataSource localDataSource = new LocalDataSource(10);
        CoroutineHolder coroutineHolder = new CoroutineHolder(18);
        AppComponent appComponent = serviceProvider.appComponent;
        Dispatcher dispatcher = AppComponent.provideDispatcher();
        ApiConfig apiConfig = new ApiConfig();
        LogInterceptor logInterceptor = new LogInterceptor();
        // The interceptor level is set before the client factory receives it, so the client starts
        // with that level.
        logInterceptor.level = 4;
        ApiClientFactory apiClientFactory = new ApiClientFactory(dispatcher, apiConfig, logInterceptor);
        // The two ToastMaker lookups here and below go through the same provider, so they share an
        // instance only if that provider caches.
        DatabaseProvider databaseProvider = new DatabaseProvider((ToastMaker) serviceProvider.appComponent.interceptorProvider.get());
        MultiUserDatabase multiUserDatabase = (MultiUserDatabase) appComponent.mapperProvider.get();
        ProfileViewHolder profileViewHolder = new ProfileViewHolder(multiUserDatabase);
        return new StreamRepository(localDataSource, coroutineHolder, apiClientFactory, databaseProvider, profileViewHolder);
    }

    public static LocalMediaRepository createLocalMediaRepository(ServiceProvider serviceProvider) {
        Logger logger = (Logger) serviceProvider.appComponent.loggerProvider.get();
        CoroutineHolder coroutineHolder = new CoroutineHolder(18);
        Context context = serviceProvider.appComponent.module.context;
        // Fails at once if the module has no context instead of failing later inside the content
        // resolver.
        AppState.checkNotNull(context);
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
        ContentResolverSource contentResolverSource = new ContentResolverSource(contentResolver);
        return new LocalMediaRepository(logger, coroutineHolder, contentResolverSource);
    }

    /**
     * The EPG database is taken twice and a new CoroutineHolder is built for the helper and for
     * the repository; sharing depends on the providers, not on this method.
     */
    public static DatabaseRepository createDatabaseRepository(ServiceProvider serviceProvider) {
        AppComponent appComponent = serviceProvider.appComponent;
        return new DatabaseRepository((StreamDatabase) appComponent.streamDatabaseProvider.get(), (RecentWatchDatabase) appComponent.recentWatchDatabaseProvider.get(), (ParentalControlsDatabase) appComponent.parentalControlsDatabaseProvider.get(), (DownloadsDataBase) appComponent.downloadsDatabaseProvider.get(), (EpgDatabase) appComponent.epgDatabaseProvider.get(), new EpgHelper((EpgDatabase) appComponent.epgDatabaseProvider.get(), new CoroutineHolder(18), (ToastMaker) appComponent.interceptorProvider.get(), new DatabaseProvider((ToastMaker) serviceProvider.appComponent.interceptorProvider.get())), new CoroutineHolder(18), (ToastMaker) appComponent.interceptorProvider.get());
    }
}
