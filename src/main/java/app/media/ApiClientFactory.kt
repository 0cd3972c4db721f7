/*
 * Holds one configured OkHttp client and turns it into XtreamApi services on demand. The secondary
 * constructor first builds a starting client on the given dispatcher. Both service methods go
 * through create and differ only in their base URL.
 */
package app.media

import app.net.ApiConfig
import app.net.RequestInterceptor
import app.net.XtreamApi
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.velbevel.devplayer.firebase.FirebaseConstant
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the app's API services over one HTTP client (the given client with the request and
 * logging interceptors): getInstance() for the panel of the saved server url ("url" setting),
 * recentApi() for the Firestore document that lists the panel DNS.
 */
class ApiClientFactory(
    httpClient: OkHttpClient,
    requestInterceptor: RequestInterceptor,
    logInterceptor: Interceptor
) {
    /**
     * The same form as ServiceProvider.streamRepository calls it: a new client on OkHttp's
     * dispatcher (AppComponent.provideDispatcher) with the config's request interceptor and
     * OkHttp's logging interceptor.
     */
    constructor(
        dispatcher: okhttp3.Dispatcher,
        apiConfig: ApiConfig,
        logInterceptor: okhttp3.logging.HttpLoggingInterceptor
    ) : this(OkHttpClient.Builder().dispatcher(dispatcher).build(), apiConfig.interceptor, logInterceptor)

    /**
     * Derived with newBuilder, so it shares the given client's dispatcher and connection pool.
     * Each interceptor is added only when the client does not already carry it, so none runs
     * twice.
     */
    private val client: OkHttpClient = httpClient.newBuilder().apply {
        if (!httpClient.interceptors.contains(requestInterceptor)) addInterceptor(requestInterceptor)
        if (!httpClient.interceptors.contains(logInterceptor)) addInterceptor(logInterceptor)
    }.build()

    /**
     * Each call builds a new Retrofit instance over the shared client, so a changed saved url
     * takes effect on the next getInstance.
     */
    private fun create(baseUrl: String): XtreamApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(XtreamApi::class.java)

    /**
     * The panel service. Its relative calls go to the saved server url; the login names its full
     * url itself, so it works before any url is saved, and after a playlist login, whose saved
     * url (with its query) is no base.
     */
    fun getInstance(): XtreamApi {
        // A missing or null setting reads as empty text, which the next check sends to the
        // placeholder base.
        var url = com.google.android.material.internal.k_2.k?.getString("url", "") ?: ""
        if (!url.startsWith("http://") && !url.startsWith("https://") || url.contains('?')) {
            url = "http://localhost/"
        } else if (!url.endsWith("/")) {
            url = "$url/"
        }
        return create(url)
    }

    /**
     * The Firestore service: the documents' base URL of the "firebase_url" setting, as
     * UploadWorker reads it (FirebaseConstant.KEY_URL without it).
     */
    fun recentApi(): XtreamApi = create(AppPreferences.getString("firebase_url", FirebaseConstant.KEY_URL))
}
