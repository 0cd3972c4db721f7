/*
 * Builds the client name once, when the class is first loaded.
 */
package internal;

/** The HTTP client's name as OkHttp sends it in User-Agent, e.g. "okhttp/4.12.0". */
public final class ClientInfo {
    public static final String clientName = "okhttp/" + okhttp3.OkHttp.VERSION;

    private ClientInfo() {
    }
}
