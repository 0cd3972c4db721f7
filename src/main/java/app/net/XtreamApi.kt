/*
 * Retrofit builds the implementation of these declarations at runtime from their annotations.
 * Relative paths such as player_api.php resolve against the Retrofit base URL, while an @Url
 * parameter gives a full address that replaces it. The suspend methods return Response, so a
 * non-2xx status arrives as an unsuccessful Response rather than an exception, while I/O failures
 * still throw. The two Call methods are enqueued by their callers, and ShortEpgCallback handles
 * the answers. Each player_api.php request carries the username and password as query parameters,
 * and a null query value, such as categoryId or limit, leaves that parameter out.
 */
package app.net

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.velbevel.devplayer.firebase.models.FirePanelResponse
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.models.SingleEPGModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.models.UserAuthModelClass
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The Retrofit interface of the panel's player_api.php (relative to the server's base url): the
 * login, the category and stream lists by action, the vod and series info, the short EPG (Base64
 * titles) and the archive EPG (get_simple_data_table); and the Firestore document of the DNS list.
 */
interface XtreamApi {

    /** The login: url is the full player_api.php address of the server being tried. */
    @GET
    suspend fun authenticateUser(
        @Url url: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Header("User-Agent") userAgent: String
    ): Response<UserAuthModelClass>

    /** get_live_categories, get_vod_categories or get_series_categories. */
    @GET("player_api.php")
    suspend fun getCategories(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String
    ): Response<ArrayList<CategoryModel>>

    /** get_live_streams or get_vod_streams, all of them or those of one category. */
    @GET("player_api.php")
    suspend fun getStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
        @Query("category_id") categoryId: String? = null
    ): Response<ArrayList<StreamDataModel>>

    /**
     * Sends get_series unless another action is passed, and the body stays a raw JsonArray, so
     * each series element is parsed by whatever reads it; an answer that is not a JSON array fails
     * conversion.
     */
    @GET("player_api.php")
    suspend fun getSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String = "get_series"
    ): Response<JsonArray>

    /**
     * Fetches one movie's details by vod_id. JsonElement accepts any JSON shape, an object or an
     * array alike, so the reader of the body decides how to take it apart.
     */
    @GET("player_api.php")
    suspend fun getVodInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("vod_id") vodId: String,
        @Query("action") action: String = "get_vod_info"
    ): Response<JsonElement>

    /** The seasons, info and episodes of one series. */
    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: String,
        @Query("action") action: String = "get_series_info"
    ): Response<JsonElement>

    /**
     * Not a suspend function: it returns a Call that the caller enqueues or executes, with
     * ShortEpgCallback handling the answer. action has no default, so every caller passes it.
     */
    @GET("player_api.php")
    fun getShortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String
    ): Call<SingleEPGModel>

    /**
     * Same as getShortEpg plus limit, a non-null Int, so the limit parameter is always sent; for
     * example, limit 4 adds limit=4 to the query string beside stream_id and action.
     */
    @GET("player_api.php")
    fun getShortEpgWithLimit(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: Int,
        @Query("action") action: String
    ): Call<SingleEPGModel>

    /** The short EPG for the coroutine callers; limit null leaves the panel's default. */
    @GET("player_api.php")
    suspend fun getShortEpgListings(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: Int? = null,
        @Query("action") action: String = "get_short_epg"
    ): Response<SingleEPGModel>

    /** Every listing of the channel with its has_archive flag (the catch-up guide). */
    @GET("player_api.php")
    suspend fun getArchiveEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String = "get_simple_data_table"
    ): Response<SingleEPGModel>

    /** A TMDB person (url: the TMDB base with 3/person/{id}), with its images appended. */
    @GET
    suspend fun getTmdbPerson(
        @Url url: String,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") append: String = "images"
    ): Response<com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse>

    /** A TMDB movie or series (url: the TMDB base with 3/movie/{id} or 3/tv/{id}), with its credits appended. */
    @GET
    suspend fun getTmdbInfo(
        @Url url: String,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") append: String = "credits"
    ): Response<com.velbevel.devplayer.tmdb.models.TMDBInfoModel>

    /** The profile images of a TMDB person (url: the TMDB base with 3/person/{id}/images). */
    @GET
    suspend fun getTmdbPersonImages(
        @Url url: String,
        @Query("api_key") apiKey: String
    ): Response<com.velbevel.devplayer.tmdb.models.Images>

    /** The app's status document of the Firestore project (its fields hold the status code). */
    @GET("panel/status")
    fun getUser(@Query("key") key: String): Call<com.velbevel.devplayer.firebase.models.User>

    /** The panel settings document of the Firestore project (ApiClientFactory.recentApi): its DNS list. */
    @GET("panel/dns")
    suspend fun getFirePanel(@Query("key") key: String = com.velbevel.devplayer.firebase.FirebaseConstant.KEY_API): Response<FirePanelResponse>
}
