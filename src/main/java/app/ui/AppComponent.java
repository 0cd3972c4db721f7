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
 * Holds the scoped providers of the application graph; each is wrapped by jb.a_2.a and created
 * once in the constructor.
 */
public final class AppComponent implements AppSingletonComponent, eb.a_2, dagger.hilt.android.internal.managers.d_2, ib.a_2 {
    public final hb.a_2 module;
    public final AppComponent self;

    public xb.a_2 mainProvider;
    public xb.a_2 clientProvider;
    public xb.a_2 cacheProvider;
    public xb.a_2 repositoryProvider;
    public xb.a_2 dataSourceProvider;
    public xb.a_2 viewModelProvider;
    public xb.a_2 interceptorProvider;
    public xb.a_2 converterProvider;
    public xb.a_2 mapperProvider;

    public AppComponent(hb.a_2 applicationModule) {
        this.self = this;
        this.module = applicationModule;
        // ModuleProvider indices do not match field order: cacheProvider uses 1 and clientProvider
        // uses 2, so renumbering changes which binding each field returns.
        this.mainProvider = jb.a_2.a(new ModuleProvider(this, 0));
        this.clientProvider = jb.a_2.a(new ModuleProvider(this, 2));
        this.cacheProvider = jb.a_2.a(new ModuleProvider(this, 1));
        this.repositoryProvider = jb.a_2.a(new ModuleProvider(this, 3));
        this.dataSourceProvider = jb.a_2.a(new ModuleProvider(this, 4));
        this.viewModelProvider = jb.a_2.a(new ModuleProvider(this, 5));
        this.interceptorProvider = jb.a_2.a(new ModuleProvider(this, 6));
        this.converterProvider = jb.a_2.a(new ModuleProvider(this, 7));
        this.mapperProvider = jb.a_2.a(new ModuleProvider(this, 8));
    }

    /**
     * Builds a fresh HTTP client and interceptors on every call; only the databases come from the
     * shared providers.
     */
    public static LoginRepository buildRepository(AppComponent appComponent) {
        vc.l0_2 httpClient = AppComponent.buildHttpClient();
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        jd.b_2 logInterceptor = new jd.b_2();
        logInterceptor.c = 4;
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
    public static vc.l0_2 buildHttpClient() {
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        jd.b_2 logInterceptor = new jd.b_2();
        logInterceptor.c = 4;
        vc.k0_2 builder = new vc.k0_2();
        builder.c(1L, TimeUnit.MINUTES);
        builder.f(1L, TimeUnit.MINUTES);
        builder.a(requestInterceptor);
        builder.a(logInterceptor);
        return new vc.l0_2(builder);
    }
}
