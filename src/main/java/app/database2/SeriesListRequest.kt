/*
 * A call lambda that, on each invoke, reads the user name and password through k_2.k and asks the
 * service that HttpClientFactory gives for primaryUrl for the series list. It uses empty strings
 * when k_2.k is null or a key is missing.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** Every series of the panel (get_series). */
class SeriesListRequest(private val primaryUrl: String) : suspend () -> Response<com.google.gson.JsonArray> {
    override suspend fun invoke(): Response<com.google.gson.JsonArray> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        return api.getSeries(username, password)
    }
}
