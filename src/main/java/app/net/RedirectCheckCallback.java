/*
 * OkHttp callback that hands the UrlCallback exactly one URL per call. On an I/O failure it passes
 * the url that was asked for; once any response arrives, whatever its status, it passes the final
 * request's URL.
 */
package app.net;

import java.io.IOException;

import app.callback.UrlCallback;
import app.media.DatabaseProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The answer of DatabaseProvider.resolveRedirect's request: the url that the redirects ended at
 * (the final request's url) goes to the callback; a failed request gives back the url asked for.
 */
public final class RedirectCheckCallback implements Callback {
    public final UrlCallback callback;
    public final String url;
    public final DatabaseProvider provider;

    public RedirectCheckCallback(UrlCallback callback, String url, DatabaseProvider provider) {
        this.callback = callback;
        this.url = url;
        this.provider = provider;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        callback.onResult(url);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // OkHttp follows redirects by default, so response.request() is the last hop; after one
        // 302 this reports the address it pointed to, not the one asked for.
        String finalUrl = response.request().url().toString();
        // Closing releases the connection; the body is never read.
        response.close();
        callback.onResult(finalUrl);
    }
}
