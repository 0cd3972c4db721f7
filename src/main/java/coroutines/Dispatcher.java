package coroutines;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The HTTP client that the stream repository's API calls run on (AppComponent.provideDispatcher):
 * connect and read timeouts of one minute each, as the login repository's client
 * (AppComponent.buildHttpClient). The request and logging interceptors come separately
 * (ApiConfig, LogInterceptor) and are added by ApiClientFactory.
 */
public final class Dispatcher {
    public final OkHttpClient client;

    public Dispatcher() {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(1L, TimeUnit.MINUTES)
                .readTimeout(1L, TimeUnit.MINUTES)
                .build();
    }
}
