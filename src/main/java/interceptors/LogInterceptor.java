package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's logging interceptor with its level as a number, as ServiceProvider sets it: 1 none,
 * 2 basic, 3 headers, 4 body. The level is read on each request, so a level set after the client
 * is built still applies.
 */
public final class LogInterceptor implements Interceptor {
    /** 1 NONE, 2 BASIC, 3 HEADERS, 4 BODY (HttpLoggingInterceptor.Level in order); NONE at first. */
    public volatile int level = 1;

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    /** The level as OkHttp names it; a number out of range logs nothing. */
    public HttpLoggingInterceptor.Level httpLevel() {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        return level >= 1 && level <= levels.length ? levels[level - 1] : HttpLoggingInterceptor.Level.NONE;
    }

    /** An HttpLoggingInterceptor at the current level, for code that takes OkHttp's own class. */
    public HttpLoggingInterceptor toHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(httpLevel());
        return interceptor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        delegate.setLevel(httpLevel());
        return delegate.intercept(chain);
    }
}
