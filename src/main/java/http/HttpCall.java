/*
 * of wraps an OkHttp call in a lambda that returns it unchanged.
 */
package http;

/** An HTTP call as the app's callbacks see it: the OkHttp call it wraps. */
public interface HttpCall {
    okhttp3.Call call();

    static HttpCall of(okhttp3.Call call) {
        return () -> call;
    }
}
