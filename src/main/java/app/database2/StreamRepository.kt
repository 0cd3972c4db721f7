/*
 * Wraps the app's request objects in suspend functions that run them through the inherited execute
 * call. Each function turns the Success, Failure or Error it gets into a typed Resource, for EPG
 * listings, stream lists, VOD info, series info and TMDB data. Success payloads arrive untyped and
 * are cast here. JSON payloads are serialized back to text with Gson and walked with org.json, so
 * partial or odd shapes can be read field by field. Several fetches call themselves again on Error
 * with the URL that Error carries, while fetchUrl stays outside this path and reports through a
 * callback instead.
 */
package app.database2

import app.database.ToastMaker
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.epg.RedirectCallback
import app.coroutines.UrlCallback
import app.media.ApiClientFactory
import app.media.CoroutineHolder
import app.media.DatabaseProvider
import app.net.Error
import app.net.Failure
import app.net.Resource
import app.net.Success
import app.ui.MultiHandler
import app.prefs.AppPreferences
import com.velbevel.devplayer.models.EpgListing
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles fetching VOD, series, episodes, EPG and movie information.
 */
class StreamRepository(
    toastMaker: ToastMaker,
    private val remoteSource: CoroutineHolder,
    private val epgSource: ApiClientFactory,
    @JvmField val settings: DatabaseProvider,
    private val tmdbSource: MultiHandler
) : ApiRepository(toastMaker, remoteSource) {
    /**
     * Runs on every construction, so current ends up pointing at the newest instance and replaces
     * any earlier one there.
     */
    init {
        current = this
    }

    /** The holder of the dispatcher that the import jobs switch to (ImportSaveJob). */
    val coroutineHolder: CoroutineHolder
        get() = remoteSource

    /**
     * current is null until the first StreamRepository is constructed, so any code reading it must
     * handle null.
     */
    companion object {
        /** The repository last built (Hilt keeps one); the playlist steps of RepositoryJobs.kt run on it. */
        @JvmStatic
        var current: StreamRepository? = null
    }

    /**
     * Fetch archive EPG listings (filtered to entries with hasArchive=1).
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchArchiveEpg(streamId: String, primaryUrl: String): Resource<ArrayList<EpgListing>> {
        // execute comes from ApiRepository and gives a Resource whose Success data is untyped,
        // which is why the payload is cast below.
        val result = execute(app.database2.SimpleDataTableRequest(primaryUrl = primaryUrl, streamId = streamId))
        val mapped = when (result) {
            is Success -> {
                // If the request delivers anything other than a SingleEPGModel, this cast throws
                // ClassCastException, and nothing in this function catches it.
                val epgResponse = result.data as SingleEPGModel
                val filtered = ArrayList<EpgListing>()
                val listings = epgResponse.epgListings
                // A null or empty listing array yields Success with an empty list, not a Failure.
                if (listings != null && listings.isNotEmpty()) {
                    for (listing in listings) {
                        // keep only listings that have an archive
                        if (listing.hasArchive == 1) {
                            // For listings with hasArchive values 1, 0, 1, the result holds the
                            // first and third, in their original order.
                            filtered.add(listing)
                        }
                    }
                }
                // Failure and Error are rebuilt below only to change the type parameter; the
                // message and url pass through unchanged.
                Success(filtered)
            }
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        // The nested call suspends this one until it finishes. If it also ends in Error, it
        // recurses again, so each hop adds a stack frame and a network round trip.
        if (mapped is Error) {
            fetchArchiveEpg(streamId, mapped.url.toString())
        }
        return mapped
    }

    /**
     * Fetch short EPG for a stream.
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchEpg(primaryUrl: String, streamId: String, isDashboard: Boolean): Resource<SingleEPGModel> {
        // isDashboard is passed unchanged to ShortEpgRequest and to every retry.
        val result = execute(app.database2.ShortEpgRequest(primaryUrl = primaryUrl, streamId = streamId, isDashboard = isDashboard))
        val mapped = when (result) {
            is Success -> Success(result.data as SingleEPGModel)
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            // Arguments keep this function's own order (URL first), unlike fetchArchiveEpg, which
            // takes the stream id first.
            fetchEpg(mapped.url.toString(), streamId, isDashboard)
        }
        return mapped
    }

    /**
     * ResultContinuation2's entry (the Java continuation of fetchEpg, arguments in its order):
     * runs fetchEpg (a null url or id as "") and resumes [continuation] with its Resource.
     */
    fun fetchEpg(primaryUrl: String?, streamId: String?, continuation: kotlin.coroutines.Continuation<Any?>, isDashboard: Boolean): Any? =
        suspend { fetchEpg(primaryUrl ?: "", streamId ?: "", isDashboard) }
            .startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Requests the saved URL and hands the response to [callback] (callback-based, not typed via Resource).
     * Reports an empty string if the request cannot be made.
     */
    fun fetchUrl(callback: UrlCallback) {
        // Any failure while building or enqueuing the call reaches callback as an empty string, so
        // the callback can fire synchronously here. Once the call is enqueued, RedirectCallback
        // handles the response on an OkHttp dispatcher thread rather than the caller's thread.
        try {
            // A new OkHttpClient is created per call, so its connection pool and cache are not
            // shared with other clients.
            val httpClient = okhttp3.OkHttpClient()
            val requestBuilder = okhttp3.Request.Builder()
            // The local name settings shadows the constructor's settings property inside this
            // block.
            val settings = com.google.android.material.internal.k_2.k
            // A missing key or a null holder gives an empty URL string. Request.Builder.url then
            // throws IllegalArgumentException, which lands in the Exception catch below.
            requestBuilder.url(settings?.getString("url", "") ?: "")
            // With no stored value or a null preferences object, the header falls back to CPP.
            val userAgent = AppPreferences.preferences?.getString("userAgent", "CPP") ?: "CPP"
            requestBuilder.header("User-Agent", userAgent)
            val vcRequest = requestBuilder.build()
            httpClient.newCall(vcRequest).enqueue(RedirectCallback(callback))
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            callback.result("")
        } catch (e: Exception) {
            e.printStackTrace()
            callback.result("")
        }
    }

    /**
     * Fetch person images from TMDB.
     */
    suspend fun fetchPersonImages(id: Int?): Resource<TMDBCastPersonResponse> {
        // Builds a comma-joined list of the profile image paths and stores it on the response
        // before returning it.
        return when (val result = execute(app.database2.TmdbImagesRequest(id = id))) {
            is Success -> {
                val data = result.data as TMDBCastPersonResponse
                var imageList = ""
                val profiles = data.images?.profiles
                if (profiles != null) {
                    for ((index, profile) in profiles.withIndex()) {
                        // Both checks skip null or empty paths; skipped entries still advance
                        // index.
                        if (profile.filePath == null || profile.filePath.isNullOrEmpty()) continue
                        // index is the position in the full profile list. For paths a, b, c the
                        // result is a,b,c.
                        imageList = if (index == 0) {
                            profile.filePath.toString()
                        } else {
                            imageList + "," + profile.filePath
                        }
                    }
                }
                // When no path survives, personImages keeps whatever value the deserialized
                // response already held.
                if (imageList.isNotEmpty()) {
                    data.personImages = imageList
                }
                Success(data)
            }
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
    }

    /**
     * Fetch a movie's or series' TMDB info with its credits (kind "movie" or "tv").
     */
    suspend fun fetchTmdbInfo(kind: String, id: Int): Resource<TMDBInfoModel> =
        execute(app.database2.TmdbInfoRequest(kind = kind, id = id))

    /**
     * Fetch a list of streams.
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchMovies(primaryUrl: String, gqLineupId: String): Resource<ArrayList<StreamDataModel>> {
        // gqLineupId is sent as the request's gQLineupId and reused unchanged on every retry; only
        // the URL changes.
        val result = execute(app.database2.ServerRequest(primaryUrl = primaryUrl, gQLineupId = gqLineupId))
        // The unchecked cast checks only that the payload is an ArrayList, not its element type. A
        // wrong element type fails later, when an item is read as StreamDataModel.
        val mapped = when (result) {
            is Success -> Success(result.data as ArrayList<StreamDataModel>)
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            fetchMovies(mapped.url.toString(), gqLineupId)
        }
        return mapped
    }

    /**
     * Fetch a list of streams.
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchSeries(primaryUrl: String, streamUrl: String): Resource<ArrayList<StreamDataModel>> {
        // Follows the same shape as fetchMovies, but through StreamActionRequest. streamUrl stays
        // fixed across retries, while primaryUrl is replaced by the Error's url.
        val result = execute(app.database2.StreamActionRequest(primaryUrl = primaryUrl, streamUrl = streamUrl))
        val mapped = when (result) {
            is Success -> Success(result.data as ArrayList<StreamDataModel>)
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            fetchSeries(mapped.url.toString(), streamUrl)
        }
        return mapped
    }

    /**
     * Fetch series info (metadata) from the server.
     * Fills missing fields of [streamData] from the info object and stores the parsed episodes in a shared list.
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchSeriesInfo(primaryUrl: String, thumbnail: String?, streamData: StreamDataModel): Resource<StreamDataModel> {
        val result = execute(app.database2.SeriesInfoRequest(primaryUrl = primaryUrl, streamData = streamData))
        val mapped = when (result) {
            is Success -> {
                // The JsonElement is serialized back to text so org.json can walk it with has and
                // get checks instead of a fixed Gson model.
                val responseBody = result.data as JsonElement
                val gson = Gson()
                val responseJson = gson.toJson(responseBody)
                // A fresh list is built on every Success, so the stored episode list is replaced
                // rather than appended to, even when the response has no episodes.
                val episodeList = ArrayList<com.velbevel.devplayer.models.EpisodeSeasonModel>()

                try {
                    val jsonObject = JSONObject(responseJson)
                    if (jsonObject.has("info")) {
                        val info = jsonObject.getJSONObject("info")
                        // The tmdb_id is read from the info object when streamData has no positive
                        // id yet, like the fields below. A missing key or a parse exception gives 0.
                        if ((streamData.tmdbId ?: 0) <= 0) {
                            streamData.tmdbId = try {
                                if (info.has("tmdb_id")) {
                                    val tmdbIdStr = info.get("tmdb_id").toString()
                                    com.bumptech.glide.c_2.K0(tmdbIdStr)
                                } else 0
                            } catch (e: Exception) { e.printStackTrace(); 0 }
                        }
                        // Each line copies from info only when streamData's value is null or
                        // empty, so values the caller already set win over the server's.
                        if (streamData.rating.isNullOrEmpty()) streamData.rating = DatabaseProvider.getString(info, "rating")
                        if (streamData.rating5based.isNullOrEmpty()) streamData.rating5based = DatabaseProvider.getString(info, "rating_5based")
                        if (streamData.plot.isNullOrEmpty()) streamData.plot = DatabaseProvider.getString(info, "plot")
                        if (streamData.releaseDate.isNullOrEmpty()) streamData.releaseDate = DatabaseProvider.getString(info, "releaseDate")
                        if (streamData.name.isNullOrEmpty()) streamData.name = DatabaseProvider.getString(info, "name")
                        if (streamData.cast.isNullOrEmpty()) streamData.cast = DatabaseProvider.getString(info, "cast")
                        if (streamData.director.isNullOrEmpty()) streamData.director = DatabaseProvider.getString(info, "director")
                        if (streamData.youtubeTrailer.isNullOrEmpty()) streamData.youtubeTrailer = DatabaseProvider.getString(info, "youtube_trailer")
                        // backdropPath is filled before the episodes are parsed. That way a null
                        // thumbnail can fall back to the series backdrop in the episode step
                        // below.
                        if (streamData.backdropPath.isNullOrEmpty()) {
                            streamData.backdropPath = DatabaseProvider.getBackdropPaths(info)
                        }
                    }
                    // The episodes value is handled in two shapes: an object keyed by season whose
                    // values are arrays, or an array of arrays. Any other shape adds nothing.
                    if (jsonObject.has("episodes")) {
                        val episodesObj = jsonObject["episodes"]
                        if (episodesObj is JSONObject) {
                            val keys = episodesObj.keys()
                            while (keys.hasNext()) {
                                val seasonNumber = keys.next()
                                // Seasons whose value is not an array are skipped. Keys are
                                // visited in keys() order, with no sorting by season number.
                                if (episodesObj[seasonNumber] is JSONArray) {
                                    // Re-parsing the season's text builds a separate array; the
                                    // original object is only read.
                                    val episodesArray = JSONArray(episodesObj[seasonNumber].toString())
                                    for (k in 0 until episodesArray.length()) {
                                        val episodeObj = episodesArray.getJSONObject(k)
                                        // A non-null thumbnail overrides the series backdrop as
                                        // the image passed for every episode.
                                        val episode = DatabaseProvider.parseEpisode(episodeObj, thumbnail ?: streamData.backdropPath, streamData.seriesId)
                                        episodeList.add(episode)
                                    }
                                }
                            }
                        } else if (episodesObj is JSONArray) {
                            for (k in 0 until episodesObj.length()) {
                                // Each element must be an array. An object element makes the
                                // JSONArray constructor throw, which stops all parsing and skips
                                // the assignment of the episode list.
                                val episodesArray = JSONArray(episodesObj[k].toString())
                                for (m in 0 until episodesArray.length()) {
                                    val episodeObj = episodesArray.getJSONObject(m)
                                    val episode = DatabaseProvider.parseEpisode(episodeObj, thumbnail ?: streamData.backdropPath, streamData.seriesId)
                                    episodeList.add(episode)
                                }
                            }
                        }
                    }
                    // Reached only if parsing finished without throwing; after an exception, the
                    // earlier value stays in place.
                    com.bumptech.glide.d_2.i = episodeList
                } catch (e: Exception) {
                    // Parsing errors are only logged, and the result is still Success carrying
                    // whatever fields were filled before the error.
                    e.printStackTrace()
                }

                // The streamData passed in is returned after being mutated in place, so the
                // caller's own reference sees the filled fields too.
                Success(streamData)
            }
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            fetchSeriesInfo(mapped.url.toString(), thumbnail, streamData)
        }
        return mapped
    }

    /**
     * Fetch VOD stream info. Parses JSON info object into a StreamDataModel.
     * Falls back to manual field extraction if Gson deserialization fails.
     */
    suspend fun fetchVodInfo(vodData: StreamDataModel, primaryUrl: String): Resource<ArrayList<StreamDataModel>> {
        // Returns a list of at most one movie. The list is empty when info is absent or
        // unreadable; otherwise it holds one model built from info and overlaid with vodData's
        // listing fields.
        val result = execute(app.database2.VodInfoRequest(primaryUrl = primaryUrl, vodData = vodData))
        val mapped = when (result) {
            is Success -> {
                val responseBody = result.data as JsonElement
                val streamDataList = ArrayList<StreamDataModel>()
                try {
                    val gson = Gson()
                    val responseJson = gson.toJson(responseBody)
                    val jsonObject = JSONObject(responseJson)

                    if (jsonObject.has("info")) {
                        // optJSONObject returns null when info is not a JSON object, which leaves
                        // the list empty.
                        val info = jsonObject.optJSONObject("info")
                        if (info != null) {
                            // Gson maps info by the model's field names. If that throws, the
                            // fallback copies only the listed keys, as strings.
                            val movie = try {
                                gson.fromJson(info.toString(), StreamDataModel::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                StreamDataModel().apply {
                                    // A getString failure in this fallback is not caught by the
                                    // inner try. It reaches the outer JSONException catch, which
                                    // leaves the list empty.
                                    if (info.has("genre")) genre = info.getString("genre")
                                    if (info.has("description")) description = info.getString("description")
                                    if (info.has("plot")) plot = info.getString("plot")
                                    if (info.has("youtube_trailer")) youtubeTrailer = info.getString("youtube_trailer")
                                    if (info.has("director")) director = info.getString("director")
                                    if (info.has("plot")) plot = info.getString("plot")
                                    if (info.has("cast")) cast = info.getString("cast")
                                    if (info.has("rating")) rating = info.getString("rating")
                                    if (info.has("releasedate")) releaseDate = info.getString("releasedate")
                                    if (info.has("duration")) duration = info.getString("duration")
                                    if (info.has("movie_image")) movieImage = info.getString("movie_image")
                                    if (info.has("genre")) genre = info.getString("genre")
                                    if (info.has("cover_big")) coverBig = info.getString("cover_big")
                                    if (info.has("actors")) actors = info.getString("actors")
                                    if (info.has("youtube_trailer")) youtubeTrailer = info.getString("youtube_trailer")
                                }
                            }
                            // These listing fields always come from vodData, overwriting anything
                            // info supplied, so name, streamId and category match the vodData
                            // passed in.
                            movie.streamType = "movie"
                            movie.categoryId = vodData.categoryId
                            movie.containerExtension = vodData.containerExtension
                            movie.added = vodData.added
                            movie.name = vodData.name
                            movie.streamIcon = vodData.streamIcon
                            movie.num = vodData.num
                            movie.streamId = vodData.streamId
                            // rating is the one field that prefers info's value and falls back to
                            // vodData's only when info's is null or empty.
                            if (movie.rating.isNullOrEmpty()) movie.rating = vodData.rating
                            try {
                                if (info.has("backdrop_path")) {
                                    val backdropObj = info.optJSONObject("backdrop_path")
                                    if (backdropObj != null) {
                                        val sb = StringBuilder()
                                        for (i in 0 until (backdropObj?.length() ?: 0)) {
                                            sb.append(info)
                                        }
                                        movie.backdropPath = sb.toString()
                                    } else {
                                        // An array value is joined with commas and no trailing
                                        // comma, so ["a.jpg","b.jpg"] becomes a.jpg,b.jpg.
                                        val backdropArray = info.optJSONArray("backdrop_path")
                                        if (backdropArray != null) {
                                            val sb = StringBuilder()
                                            for (i in 0 until backdropArray.length()) {
                                                if (i == backdropArray.length() - 1) {
                                                    sb.append(backdropArray.get(i))
                                                } else {
                                                    sb.append(backdropArray.get(i))
                                                    sb.append(",")
                                                }
                                            }
                                            movie.backdropPath = sb.toString()
                                        } else if (info.has("backdrop_path")) {
                                            // A plain string or other scalar is stored in its
                                            // string form.
                                            movie.backdropPath = info.getString("backdrop_path")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // A backdrop failure is only logged; backdropPath keeps its
                                // previous value and the movie is still added to the list.
                                e.printStackTrace()
                            }

                            streamDataList.add(movie)
                        }
                    }
                } catch (e: JSONException) {
                    // Only JSONException is caught here, so other exceptions propagate out of the
                    // function. When it is caught, Success is still returned with the list built
                    // so far.
                    e.printStackTrace()
                }
                Success(streamDataList)
            }
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            fetchVodInfo(vodData, mapped.url.toString())
        }
        return mapped
    }

    /**
     * Fetch a stream list (parses JSON array into StreamDataModel list).
     * On an [Error] result, retries with the URL it carries; the first result is returned.
     */
    suspend fun fetchStreamList(futureSeriesUrl: String): Resource<ArrayList<StreamDataModel>> {
        // The request takes only a URL, so a retry replaces the whole request target.
        val result = execute(app.database2.SeriesListRequest(primaryUrl = futureSeriesUrl))
        val mapped = when (result) {
            is Success -> {
                // The payload must be a JsonArray. Each element must be a JSON object, or
                // getJSONObject throws and the loop ends with the items parsed so far.
                val jsonArray = result.data as JsonArray
                val gson = Gson()
                val jsonString = gson.toJson(jsonArray)
                val streamDataList = ArrayList<StreamDataModel>()
                try {
                    val jsonArrayObj = JSONArray(jsonString)
                    for (i in 0 until jsonArrayObj.length()) {
                        val obj = jsonArrayObj.getJSONObject(i)
                        val movie = try {
                            // If Gson rejects an element, the fallback below copies the listed
                            // keys as strings, in the same way as fetchVodInfo.
                            gson.fromJson(obj.toString(), StreamDataModel::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            StreamDataModel().apply {
                                if (obj.has("genre")) genre = obj.getString("genre")
                                if (obj.has("description")) description = obj.getString("description")
                                if (obj.has("plot")) plot = obj.getString("plot")
                                if (obj.has("youtube_trailer")) youtubeTrailer = obj.getString("youtube_trailer")
                                if (obj.has("director")) director = obj.getString("director")
                                if (obj.has("plot")) plot = obj.getString("plot")
                                if (obj.has("cast")) cast = obj.getString("cast")
                                if (obj.has("rating")) rating = obj.getString("rating")
                                if (obj.has("releasedate")) releaseDate = obj.getString("releasedate")
                                if (obj.has("duration")) duration = obj.getString("duration")
                                if (obj.has("movie_image")) movieImage = obj.getString("movie_image")
                                if (obj.has("genre")) genre = obj.getString("genre")
                                if (obj.has("cover_big")) coverBig = obj.getString("cover_big")
                                if (obj.has("actors")) actors = obj.getString("actors")
                                if (obj.has("youtube_trailer")) youtubeTrailer = obj.getString("youtube_trailer")
                            }
                        }
                        // backdrop_path is handled as in fetchVodInfo, but without a try of its
                        // own. A failure here ends the whole list at the outer catch rather than
                        // skipping one item.
                        if (obj.has("backdrop_path")) {
                            val backdropObj = obj.optJSONObject("backdrop_path")
                            if (backdropObj != null) {
                                val sb = StringBuilder()
                                for (i in 0 until (backdropObj?.length() ?: 0)) {
                                    sb.append(backdropObj)
                                }
                                movie.backdropPath = sb.toString()
                            } else {
                                val backdropArray = obj.optJSONArray("backdrop_path")
                                if (backdropArray != null) {
                                    val sb = StringBuilder()
                                    // This i shadows the outer loop's index; the outer loop keeps
                                    // its own counter.
                                    for (i in 0 until backdropArray.length()) {
                                        if (i == backdropArray.length() - 1) {
                                            sb.append(backdropArray.get(i))
                                        } else {
                                            sb.append(backdropArray.get(i))
                                            sb.append(",")
                                        }
                                    }
                                    movie.backdropPath = sb.toString()
                                } else if (obj.has("backdrop_path")) {
                                    movie.backdropPath = obj.getString("backdrop_path")
                                }
                            }
                        }
                        streamDataList.add(movie)
                    }
                } catch (e: java.lang.OutOfMemoryError) {
                    // A very large list can exhaust memory. Catching OutOfMemoryError still
                    // returns Success with the items added before it.
                    e.printStackTrace()
                    e.message
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Every catch path also reaches this line, so callers cannot tell a partial list
                // from a complete one.
                Success(streamDataList)
            }
            is Failure -> Failure(result.message)
            is Error -> Error(result.url)
        }
        if (mapped is Error) {
            fetchStreamList(mapped.url.toString())
        }
        return mapped
    }

    /** The catch-up (archive EPG) listings of a channel, as LoadCatchUpAction names the call. */
    suspend fun fetchCatchUp(streamId: String, primaryUrl: String): Resource<ArrayList<EpgListing>> =
        fetchArchiveEpg(streamId, primaryUrl)

    /** A series' info and episodes, as FetchStreamDataJob names the call (thumbnail: the backdrop). */
    suspend fun fetchStreamData(primaryUrl: String, thumbnail: String?, streamData: StreamDataModel): Resource<StreamDataModel> =
        fetchSeriesInfo(primaryUrl, thumbnail, streamData)
}
