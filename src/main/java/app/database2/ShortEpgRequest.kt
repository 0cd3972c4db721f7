/*
 * A call lambda for a channel's short EPG. Each invoke reads the user name and password through
 * k_2.k, with empty strings when they are absent, and asks the service for primaryUrl about
 * streamId.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/**
 * The short EPG of a channel; the dashboard sends limit 0 as DatabaseProvider.loadShortEpg does
 * with a limit (the panel's default count), the others send none.
 */
class ShortEpgRequest(private val primaryUrl: String, private val streamId: String, private val isDashboard: Boolean) : suspend () -> Response<com.velbevel.devplayer.models.SingleEPGModel> {
    override suspend fun invoke(): Response<com.velbevel.devplayer.models.SingleEPGModel> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        // isDashboard is the only input that changes this call's shape: it passes 0 as the last
        // argument when true and null when false.
        return api.getShortEpgListings(username, password, streamId, if (isDashboard) 0 else null)
    }
}
