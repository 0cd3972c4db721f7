/*
 * Fetches a TMDB person through the service that HttpClientFactory gives for baseUrl, passing a
 * full url built from baseUrl together with apiKey. A second request fills in the images only when
 * the first succeeded and carried none. The companion holds the base-url and key settings that
 * TmdbInfoRequest reads too.
 */
package app.database2

import app.net.HttpClientFactory
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import retrofit2.Response

/**
 * The TMDB person of the cast screen with its profile images: person/{id} with the images
 * appended, and, when the answer carries none, person/{id}/images filled in.
 */
class TmdbImagesRequest(private val id: Int?) : suspend () -> Response<TMDBCastPersonResponse> {
    override suspend fun invoke(): Response<TMDBCastPersonResponse> {
        val api = HttpClientFactory.create(baseUrl).getService()
        // trimEnd drops trailing slashes so the path joins once: base "s/" and id 42 give
        // "s/3/person/42". A null id becomes the text "null" in the path.
        val personUrl = baseUrl.trimEnd('/') + "/3/person/" + id
        val response = api.getTmdbPerson(personUrl, apiKey)
        val person = response.body()
        // The images request is skipped when the first request failed, had no body, or already
        // carried images.
        if (response.isSuccessful && person != null && person.images == null) {
            val images = api.getTmdbPersonImages("$personUrl/images", apiKey)
            if (images.isSuccessful) {
                // The person inside response is changed in place, so the returned response carries
                // the images. A failed images request leaves images null.
                person.images = images.body()
            }
        }
        // The first response is returned whatever the images request gave.
        return response
    }

    companion object {
        /**
         * The TMDB API server, the "tmdb_url" setting (TMDB's own server when unset); runs on this
         * machine point it at the panel stand-in.
         */
        @JvmStatic
        val baseUrl: String
            get() = app.prefs.AppPreferences.getString("tmdb_url", "https://api.themoviedb.org/")

        /**
         * The base of TMDB's pictures of the given size ("w200"), from the "tmdb_image_url"
         * setting (TMDB's image server when unset): server/t/p/size/.
         */
        @JvmStatic
        fun imageBase(size: String): String =
            app.prefs.AppPreferences.getString("tmdb_image_url", "https://image.tmdb.org/").trimEnd('/') + "/t/p/" + size + "/"

        @JvmField
        var apiKey: String = "YOUR_TMDB_API_KEY"
    }
}
