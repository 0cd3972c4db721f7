/*
 * A call lambda that builds a TMDB url from TmdbImagesRequest.baseUrl with trailing slashes
 * trimmed, then "3", kind and id. For example, base "s/", kind "tv" and id 7 give "s/3/tv/7". It
 * fetches that url with TmdbImagesRequest.apiKey through the service for that base.
 */
package app.database2

import app.net.HttpClientFactory
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import retrofit2.Response

/** A TMDB movie or series (kind "movie" or "tv") with its credits: {kind}/{id} with the credits appended. */
class TmdbInfoRequest(private val kind: String, private val id: Int) : suspend () -> Response<TMDBInfoModel> {
    override suspend fun invoke(): Response<TMDBInfoModel> {
        val baseUrl = TmdbImagesRequest.baseUrl
        val api = HttpClientFactory.create(baseUrl).getService()
        return api.getTmdbInfo(baseUrl.trimEnd('/') + "/3/" + kind + "/" + id, TmdbImagesRequest.apiKey)
    }
}
