/*
 * Resolves the url to hand to casting and reports it through listener.onResult. It reports the
 * original url when the preference is off or missing, or when any step fails. Otherwise it reports
 * the url OkHttp ended on after following redirects. The preference check runs on the calling
 * thread, but the request is enqueued, so the listener may then be called on an OkHttp worker
 * thread.
 */
package app.stream;

import android.content.SharedPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.prefs.AppPreferences;
import l6.ListFilter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the url to cast: with "isRedirectionCastEnable" on, the stream url is requested and the
 * url that its redirects end at goes to the listener; otherwise, or when the request fails, the
 * listener gets the url unchanged.
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static void resolve(final String url, final ListFilter listener) {
        try {
            SharedPreferences preferences = AppPreferences.preferences;
            // A null preferences object is treated the same as the setting being off.
            if (preferences == null || !preferences.getBoolean("isRedirectionCastEnable", false)) {
                listener.onResult(url);
                return;
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1L, TimeUnit.MINUTES)
                    .readTimeout(1L, TimeUnit.MINUTES)
                    .build();
            // OkHttp follows redirects by default, so the response's request url is the last one
            // in the chain.
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    listener.onResult(url);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String finalUrl = response.request().url().toString();
                    // The body is not read; closing the response releases its connection.
                    response.close();
                    listener.onResult(finalUrl);
                }
            });
        } catch (Exception e) {
            // Covers failures while building the client or request, such as a malformed url
            // rejected by the request builder, by falling back to the original url.
            e.printStackTrace();
            listener.onResult(url);
        }
    }
}
