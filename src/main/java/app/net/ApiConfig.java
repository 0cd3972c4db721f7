/*
 * Each instance creates its own RequestInterceptor at construction, and that interceptor reads the
 * preferences again on every request.
 */
package app.net;

/**
 * What every API request of the stream repository is sent with: the request interceptor that
 * sets the user agent of the settings (RequestInterceptor).
 */
public final class ApiConfig {
    public final RequestInterceptor interceptor;

    public ApiConfig() {
        this.interceptor = new RequestInterceptor();
    }
}
