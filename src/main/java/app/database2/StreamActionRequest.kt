/*
 * A call lambda for one stream list. Each invoke reads the credentials through k_2.k, with empty
 * strings when k_2.k or a key is missing. It asks the service for primaryUrl with streamUrl passed
 * unchanged as the action and gets the list back as StreamDataModel items.
 */
package app.database2

import app.net.HttpClientFactory
import retrofit2.Response

/** A stream list of the panel: streamUrl is the action (get_live_streams, get_vod_streams). */
class StreamActionRequest(private val primaryUrl: String, private val streamUrl: String) : suspend () -> Response<ArrayList<com.velbevel.devplayer.models.StreamDataModel>> {
    override suspend fun invoke(): Response<ArrayList<com.velbevel.devplayer.models.StreamDataModel>> {
        val prefs = com.google.android.material.internal.k_2.k
        val username = prefs?.getString("username", "") ?: ""
        val password = prefs?.getString("password", "") ?: ""
        val api = HttpClientFactory.create(primaryUrl).getService()
        return api.getStreams(username, password, streamUrl)
    }
}
