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
    public final dagger.hilt.android.internal.modules.ApplicationContextModule module;
    public final AppComponent self;

    public javax.inject.Provider mainProvider;
    public javax.inject.Provider clientProvider;
    public javax.inject.Provider cacheProvider;
    public javax.inject.Provider repositoryProvider;
    public javax.inject.Provider dataSourceProvider;
    public javax.inject.Provider viewModelProvider;
    public javax.inject.Provider interceptorProvider;
    public javax.inject.Provider converterProvider;
    public javax.inject.Provider mapperProvider;

    public AppComponent(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
        this.self = this;
        this.module = applicationModule;
        // ModuleProvider indices do not match field order: cacheProvider uses 1 and clientProvider
        // uses 2, so renumbering changes which binding each field returns.
        this.mainProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 0));
        this.clientProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 2));
        this.cacheProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 1));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 3));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 4));
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 5));
        this.interceptorProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 6));
        this.converterProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 7));
        this.mapperProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this, 8));
    }

    /**
     * Builds a fresh HTTP client and interceptors on every call; only the databases come from the
     * shared providers.
     */
    public static LoginRepository buildRepository(AppComponent appComponent) {
        okhttp3.OkHttpClient httpClient = AppComponent.buildHttpClient();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        ApiClientFactory apiClientFactory = new ApiClientFactory(httpClient, requestInterceptor, logInterceptor);
        MultiUserDatabase multiUserDatabase = (MultiUserDatabase) appComponent.converterProvider.get();
        StreamDatabase streamDatabase = (StreamDatabase) appComponent.cacheProvider.get();
        RecentWatchDatabase recentWatchDatabase = (RecentWatchDatabase) appComponent.repositoryProvider.get();
        // converterProvider is read twice, once for the repository and once for MultiHandler.
        return new LoginRepository(apiClientFactory, multiUserDatabase, streamDatabase, recentWatchDatabase, new MultiHandler((MultiUserDatabase) appComponent.converterProvider.get()), new ToastMaker(10), new CoroutineHolder(18));
    }

    /**
     * Connect and read timeouts are each one minute. Interceptors run in the order added, so the
     * request interceptor acts before the logging one sees the call.
     */
    public static okhttp3.OkHttpClient buildHttpClient() {
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        okhttp3.logging.HttpLoggingInterceptor logInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        logInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        builder.addInterceptor(requestInterceptor);
        builder.addInterceptor(logInterceptor);
        return new okhttp3.OkHttpClient(builder);
    }
}
