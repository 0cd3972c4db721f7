/*
 * A call lambda for a movie's info. Each invoke reads the user name and password through k_2.k,
 * with empty strings when they are absent, and asks the service for primaryUrl about vodData's
 * streamId.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** The info and movie data of the movie of vodData. */
class VodInfoRequest(private val primaryUrl: String, private val vodData: com.velbevel.devplayer.models.StreamDataModel) : suspend () -> Response<com.google.gson.JsonElement> {
    override suspend fun invoke(): Response<com.google.gson.JsonElement> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        // A null streamId is sent as an empty string.
        return api.getVodInfo(username, password, vodData.streamId.orEmpty())
    }
}
