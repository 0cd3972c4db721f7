/*
 * A call lambda for the series-info request. Each invoke reads the user name and password through
 * k_2.k, gets a service for primaryUrl from HttpClientFactory, and asks for the series of
 * streamData's seriesId.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** The seasons, info and episodes of the series of streamData. */
class SeriesInfoRequest(private val primaryUrl: String, private val streamData: com.velbevel.devplayer.models.StreamDataModel) : suspend () -> Response<com.google.gson.JsonElement> {
    override suspend fun invoke(): Response<com.google.gson.JsonElement> {
        val prefs = com.google.android.material.internal.k_2.k
        // A null k_2.k or a missing key gives an empty string, so the request still goes out with
        // empty credentials.
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        // A null seriesId is sent as an empty string.
        return api.getSeriesInfo(username, password, streamData.seriesId.orEmpty())
    }
}
