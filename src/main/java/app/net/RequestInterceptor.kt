/*
 * OkHttp interceptor that adds a User-Agent from the preferences to each request that lacks one,
 * reading the value when the request is made.
 */
package app.net

import app.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every API request with the user agent of the settings ("userAgent", "CPP" by default),
 * unless the request already names one.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("User-Agent") != null) {
            return chain.proceed(request)
        }
        // The default applies both when the preferences are not loaded yet and when the stored
        // value is null.
        val userAgent = AppPreferences.preferences?.getString("userAgent", "CPP") ?: "CPP"
        return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
    }
}
