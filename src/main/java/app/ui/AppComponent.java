/*
 * Builds the application-wide dependency graph and keeps its singletons. The constructor wraps ten
 * providers in DoubleCheck.provider: nine ModuleProvider instances with ids 0 to 8, and one
 * ToastMakerProvider. DoubleCheck creates a value on the first get() and returns that same
 * instance afterwards. The constructor then points a second set of named fields at the same
 * wrappers. The static helpers assemble a LoginRepository afresh on every call from a new OkHttp
 * client and the cached databases. retainedComponentBuilder hands out builders whose components
 * keep a reference to this one.
 */
package app.ui;

import app.database.MultiUserDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database.ToastMaker;
import app.database2.LoginRepository;
import app.media.ApiClientFactory;
import app.media.CoroutineHolder;
import app.net.RequestInterceptor;

import java.util.concurrent.TimeUnit;

/**
 * Holds the scoped providers of the application graph; each is wrapped by DoubleCheck.provider and created
 * once in the constructor.
 */
public final class AppComponent implements AppSingletonComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * Application context module given to the constructor; ToastMakerProvider passes it to
     * ApplicationContextModule_ProvideContextFactory to obtain the Context for the toast maker.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule module;
    /**
     * Always this same instance, assigned first in the constructor.
     */
    public final AppComponent self;

    /**
     * Raw Provider fields set in the constructor; get() returns Object, so callers such as
     * buildRepository must cast the result to the type the matching provider yields, and a
     * mismatch fails with ClassCastException at the cast.
     */
    public javax.inject.Provider mainProvider;
    public javax.inject.Provider clientProvider;
    public javax.inject.Provider cacheProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider dataSourceProvider;
    public javax.inject.Provider viewModelProvider;
    public javax.inject.Provider interceptorProvider;
    public javax.inject.Provider converterProvider;
    public javax.inject.Provider mapperProvider;
    public javax.inject.Provider localRepositoryProvider;

    // The same scoped providers under the names of what they hold: ExternalPlayerDatabase,
    // StreamDatabase, ParentalControlsDatabase, RecentWatchDatabase, EpgDatabase,
    // DownloadsDataBase, MultiUserDatabase, app.epg.ToastMaker and EpgManager.
    public javax.inject.Provider externalPlayerDatabaseProvider;
    public javax.inject.Provider streamDatabaseProvider;
    public javax.inject.Provider parentalControlsDatabaseProvider;
    public javax.inject.Provider recentWatchDatabaseProvider;
    public javax.inject.Provider epgDatabaseProvider;
    public javax.inject.Provider downloadsDatabaseProvider;
    public javax.inject.Provider multiUserDatabaseProvider;
    public javax.inject.Provider toastMakerProvider;
    public javax.inject.Provider epgManagerProvider;
    // The local media store (ModuleProvider id 8, app.storage.LocalRepository), under the name ServiceProvider reads.
    public javax.inject.Provider loggerProvider;
    /**
     * Same object as module; both are assigned from the constructor argument.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
        this.self = this;
        this.module = applicationModule;
        // ModuleProvider indices do not match field order; each field is named as its users read
        // it, and ModuleProvider takes the parental-controls database from cacheProvider.
        this.mainProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 5));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 0));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 2));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 1));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 3));
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 4));
        // Unlike its neighbours, interceptorProvider wraps ToastMakerProvider, so its get() yields
        // an app.epg.ToastMaker; toastMakerProvider below is the same wrapper.
        this.interceptorProvider = dagger.internal.DoubleCheck.provider(new ToastMakerProvider(this));
        this.converterProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 6));
        this.mapperProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 7));
        this.localRepositoryProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 8));
        this.contextModule = applicationModule;
        // The alias assignments must stay after the wrappers are built: each copies a reference,
        // so moving one above its source would leave the alias null. Two fields sharing a wrapper
        // also share its single cached instance.
        this.externalPlayerDatabaseProvider = this.clientProvider;
        this.streamDatabaseProvider = this.repositoryProvider;
        this.parentalControlsDatabaseProvider = this.cacheProvider;
        this.recentWatchDatabaseProvider = this.dataSourceProvider;
        this.epgDatabaseProvider = this.viewModelProvider;
        this.downloadsDatabaseProvider = this.converterProvider;
        this.multiUserDatabaseProvider = this.mapperProvider;
        this.toastMakerProvider = this.interceptorProvider;
        this.epgManagerProvider = this.mainProvider;
        this.loggerProvider = this.localRepositoryProvider;
    }

    /** The app's own flag set: no module turns off Hilt's fragment getContext() fix. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Builds the retained component (HiltComponentImpl) that an activity keeps across
     * configuration changes (ActivityRetainedComponentManager).
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        final AppComponent appComponent = this;
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build() returns a new HiltComponentImpl holding this component, so every
                // retained component reads the same singleton providers.
                return new HiltComponentImpl(appComponent);
            }
        };
    }

    /** The login repository a view model gets: a new one per call (buildRepository). */
    public static LoginRepository loginRepository(AppComponent appComponent) {
        // Not cached: every call goes through buildRepository and so creates a new HTTP client,
        // interceptors and repository, though the databases inside come from the shared providers.
        return buildRepository(appComponent);
    }

    /** The dispatcher the stream repository's API client runs its calls on. */
    public static okhttp3.Dispatcher provideDispatcher() {
        // Returns a new Dispatcher on each call; nothing here caches it, so a caller that needs
        // one shared dispatcher must keep the instance itself.
        return new okhttp3.Dispatcher();
    }

    /** Builds the one app.epg.ToastMaker of the graph from the application context. */
    static final class ToastMakerProvider implements javax.inject.Provider {
        final AppComponent component;

        ToastMakerProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Called once per wrapper by DoubleCheck; checkNotNullFromProvides throws
         * NullPointerException if the module yields a null Context, so a ToastMaker is never built
         * without one.
         */
        @Override
        public Object get() {
            android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
            dagger.internal.Preconditions.checkNotNullFromProvides(context);
            return new app.epg.ToastMaker(context);
        }
    }

    /**
     * Builds the client through buildHttpClient, then makes a second RequestInterceptor and
     * logging interceptor for ApiClientFactory, so the factory's interceptors are distinct objects
     * from those already added to the client.
     */
    public static LoginRepository buildRepository(AppComponent appComponent) {
        okhttp3.OkHttpClient httpClient = AppComponent.buildHttpClient();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // With level NONE the logging interceptor passes requests through without writing
        // anything.
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        ApiClientFactory apiClientFactory = new ApiClientFactory(httpClient, requestInterceptor, logInterceptor);
        // These casts depend on mapperProvider, repositoryProvider and dataSourceProvider (ids 7,
        // 1 and 3) yielding these types; the first get() on each creates the database, and later
        // calls reuse it.
        MultiUserDatabase multiUserDatabase = (MultiUserDatabase) appComponent.mapperProvider.get();
        StreamDatabase streamDatabase = (StreamDatabase) appComponent.repositoryProvider.get();
        RecentWatchDatabase recentWatchDatabase = (RecentWatchDatabase) appComponent.dataSourceProvider.get();
        // mapperProvider is read twice, once for the repository and once for MultiHandler.
        return new LoginRepository(apiClientFactory, multiUserDatabase, streamDatabase, recentWatchDatabase, new MultiHandler((MultiUserDatabase) appComponent.mapperProvider.get()), new ToastMaker(10), new CoroutineHolder(18));
    }

    /**
     * Each call builds a new client with one-minute connect and read timeouts; interceptors run in
     * the order added, so RequestInterceptor sees each request before the logging interceptor.
     */
    public static okhttp3.OkHttpClient buildHttpClient() {
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.NONE);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(logInterceptor);
        // Passing the builder to the OkHttpClient constructor is what Builder.build() does, so the
        // settings above apply to the new client.
        return new okhttp3.OkHttpClient(builder);
    }
}
