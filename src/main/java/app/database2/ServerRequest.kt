/*
 * A call lambda for one category list. Each invoke reads the credentials through k_2.k, with empty
 * strings when k_2.k is null or a key is missing, gets a service for primaryUrl, and passes
 * gQLineupId along unchanged as the action.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** A category list of the panel: gQLineupId is the action (get_live_categories, get_vod_categories, get_series_categories). */
class ServerRequest(private val primaryUrl: String, private val gQLineupId: String) : suspend () -> Response<ArrayList<com.velbevel.devplayer.models.CategoryModel>> {
    override suspend fun invoke(): Response<ArrayList<com.velbevel.devplayer.models.CategoryModel>> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        return api.getCategories(username, password, gQLineupId)
    }
}
