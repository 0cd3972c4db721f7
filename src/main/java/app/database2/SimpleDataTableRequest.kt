/*
 * A call lambda for a channel's archive EPG. Each invoke reads the user name and password through
 * k_2.k, using empty strings when k_2.k is null or a key is missing. It then asks the service that
 * HttpClientFactory gives for primaryUrl for streamId's listings.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** The archive EPG of a channel (every listing with its has_archive flag), as the saved user. */
class SimpleDataTableRequest(private val primaryUrl: String, private val streamId: String) : suspend () -> Response<com.velbevel.devplayer.models.SingleEPGModel> {
    override suspend fun invoke(): Response<com.velbevel.devplayer.models.SingleEPGModel> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        return api.getArchiveEpg(username, password, streamId)
    }
}
