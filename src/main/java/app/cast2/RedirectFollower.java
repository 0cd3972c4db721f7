/*
 * Resolves a URL's final location with OkHttp: step sends one GET with automatic redirects off,
 * reads the status and Location header, then either reports or starts the next step from the
 * callback thread. Each hop is a new enqueued call, so no stack builds up, and each lookup calls
 * the listener exactly once.
 */
package app.cast2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import l6.ListFilter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows the redirects of a stream URL by hand (301, 302, 303, 307, 308, up to MAX_HOPS) and
 * tells the listener the URL that answers at the end, or "" when the lookup fails. Only the
 * headers are read; the body of each answer is closed unread.
 */
public final class RedirectFollower {
    public static final int MAX_HOPS = 5;

    /**
     * Redirect following is off, so each 3xx reaches onResponse with its Location; one shared
     * client lets OkHttp reuse connections across lookups.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private RedirectFollower() {
    }

    /** Starts the lookup of url in the background; listener hears the result on that thread. */
    public static void follow(String url, ListFilter listener) {
        step(url, 0, listener);
    }

    private static void step(String url, int hops, ListFilter listener) {
        // A null or unparseable url reports "" at once, without a request.
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            listener.onResult("");
            return;
        }
        Request request = new Request.Builder().url(parsed).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onResult("");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String next = null;
                try {
                    int code = response.code();
                    String location = response.header("Location");
                    // Every code from 300 to 399 that carries a Location header is followed, and a
                    // relative Location is resolved against the URL just requested.
                    if (code >= 300 && code < 400 && location != null) {
                        HttpUrl target = parsed.resolve(location);
                        next = target != null ? target.toString() : null;
                    }
                } finally {
                    // Closed before the next hop so the connection goes back to OkHttp's pool.
                    response.close();
                }
                if (next == null) {
                    // No redirect: the URL just requested is the answer, in OkHttp's normalized
                    // form.
                    listener.onResult(parsed.toString());
                } else if (hops + 1 >= MAX_HOPS) {
                    listener.onResult(next);
                } else {
                    step(next, hops + 1, listener);
                }
            }
        });
    }
}
