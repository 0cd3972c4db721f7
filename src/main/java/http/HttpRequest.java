/*
 * Keeps the URL of an OkHttp request in a small holder whose text is fixed at construction.
 */
package http;

/** The request of a response: its URL. */
public final class HttpRequest {
    public final Url url;

    public HttpRequest(okhttp3.Request request) {
        this.url = new Url(request.url());
    }

    /** A request URL: its full text, and redact() without user info, path and query. */
    public static final class Url {
        public final String urlString;
        private final okhttp3.HttpUrl httpUrl;

        public Url(okhttp3.HttpUrl httpUrl) {
            this.httpUrl = httpUrl;
            // The text is taken once here, so urlString always matches the HttpUrl that redact
            // works on.
            this.urlString = httpUrl.toString();
        }

        public String redact() {
            // Delegates to OkHttp's own redaction of the same HttpUrl.
            return httpUrl.redact();
        }
    }
}
