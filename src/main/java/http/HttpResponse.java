/*
 * Copies an OkHttp response into plain fields at construction; after that, only close touches the
 * wrapped response. The exchange comes from the caller and is not read from the response.
 */
package http;

import connection.StreamExchange;

import java.io.Closeable;

/**
 * An OkHttp response as the app's callbacks read it: the request (of the final hop), whether a
 * redirect was followed (the final URL differs from the one first asked for), the status code,
 * the headers, and the exchange of a WebSocket upgrade (null otherwise). close closes the body.
 */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final boolean redirected;
    public final int code;
    public final HttpHeaders headers;
    public final StreamExchange exchange;
    private final okhttp3.Response response;

    public HttpResponse(okhttp3.Response response, StreamExchange exchange) {
        this.response = response;
        this.request = new HttpRequest(response.request());
        // True whenever OkHttp reports a prior response for this one.
        this.redirected = response.priorResponse() != null;
        this.code = response.code();
        this.headers = new HttpHeaders(response.headers());
        this.exchange = exchange;
    }

    @Override
    public void close() {
        // Closing releases the body's resources. The copied fields stay readable afterwards.
        response.close();
    }
}
