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
        val personUrl = baseUrl.trimEnd('/') + "/3/person/" + id
        val response = api.getTmdbPerson(personUrl, apiKey)
        val person = response.body()
        if (response.isSuccessful && person != null && person.images == null) {
            val images = api.getTmdbPersonImages("$personUrl/images", apiKey)
            if (images.isSuccessful) {
                person.images = images.body()
            }
        }
        return response
    }

    companion object {
        /** The TMDB API server; runs on this machine point it at the panel stand-in. */
        @JvmField
        var baseUrl: String = "https://api.themoviedb.org/"

        @JvmField
        var apiKey: String = "YOUR_TMDB_API_KEY"
    }
}
