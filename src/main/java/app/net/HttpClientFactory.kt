package app.net

import com.google.gson.Gson
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

/**
 * Builds a client builder for the given base URL with a Gson converter,
 * using longer timeouts for https URLs.
 */
object HttpClientFactory {
    val clientConfig = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    fun createRetrofit(baseUrl: String?): Retrofit {
        // Only URLs starting with "https" get the two-minute client; null or other URLs get the
        // one-minute default.
        val client = if (baseUrl.orEmpty().startsWith("https")) {
            createSecuredHttpClient()
        } else {
            createDefaultHttpClient()
        }

        return Retrofit.Builder().apply {
            baseUrl(baseUrl.orEmpty())
            client(client)
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build()
    }

    /**
     * The panel service at baseUrl (a slash is added when missing), as DatabaseProvider and the
     * repositories' requests take it: create(baseUrl).getService().
     */
    @JvmStatic
    fun create(baseUrl: String?): PanelService {
        val url = baseUrl.orEmpty()
        return PanelService(createRetrofit(if (url.endsWith("/")) url else "$url/"))
    }

    /** A built Retrofit of one server and its XtreamApi. */
    class PanelService(private val retrofit: Retrofit) {
        fun getService(): XtreamApi = retrofit.create(XtreamApi::class.java)
    }

    private fun createSecuredHttpClient(): OkHttpClient = try {
        // Trust only the system certificate authorities
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
                // A null KeyStore makes the factory use the platform's default trust store.
                init(null as KeyStore?)
            }
        val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
        val sslContext = SSLContext.getInstance("SSL").apply {
            init(null, trustManagers, SecureRandom())
        }
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory

        OkHttpClient.Builder().apply {
            connectTimeout(2L, TimeUnit.MINUTES)
            readTimeout(2L, TimeUnit.MINUTES)
            // The first trust manager is cast to X509TrustManager; a different type throws and
            // falls back below.
            sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        }.build()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any TLS setup failure falls back to the default client, so the shorter timeouts and the
        // shared clientConfig apply instead.
        createDefaultHttpClient()
    }

    private fun createDefaultHttpClient(): OkHttpClient =
        OkHttpClient.Builder().apply {
            connectTimeout(1L, TimeUnit.MINUTES)
            readTimeout(1L, TimeUnit.MINUTES)
            // Only this client gets clientConfig; the https client is built without it.
            addInterceptor(clientConfig)
        }.build()
}
