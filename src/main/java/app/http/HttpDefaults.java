/*
 * A constant holder that cannot be instantiated; callers must apply the minutes unit themselves.
 */
package app.http;

/**
 * The app's HTTP defaults: the connect and read timeout of its clients, in minutes.
 */
public final class HttpDefaults {
    public static final long DEFAULT_TIMEOUT = 1L;

    private HttpDefaults() {
    }
}
