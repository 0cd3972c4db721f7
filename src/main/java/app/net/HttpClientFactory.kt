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
import jd.b_2
import app.download.v0_2
import pd.a_2
import vc.k0_2
import vc.l0_2

/**
 * Builds a client builder for the given base URL with a Gson converter,
 * using longer timeouts for https URLs.
 */
object HttpClientFactory {
    val clientConfig = b_2().apply {
        c = 4
    }

    fun createRetrofit(baseUrl: String?): v0_2 {
        // Only URLs starting with "https" get the two-minute client; null or other URLs get the
        // one-minute default.
        val client = if (baseUrl.orEmpty().startsWith("https")) {
            createSecuredHttpClient()
        } else {
            createDefaultHttpClient()
        }

        return v0_2().apply {
            a(baseUrl.orEmpty())
            this.a = client
            c.add(a_2(Gson()))
        }.b()
    }

    private fun createSecuredHttpClient(): l0_2 = try {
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

        l0_2(k0_2().apply {
            c(2L, TimeUnit.MINUTES)
            f(2L, TimeUnit.MINUTES)
            // The first trust manager is cast to X509TrustManager; a different type throws and
            // falls back below.
            h(sslSocketFactory, trustManagers[0] as X509TrustManager)
        })
    } catch (e: Exception) {
        e.printStackTrace()
        // Any TLS setup failure falls back to the default client, so the shorter timeouts and the
        // shared clientConfig apply instead.
        createDefaultHttpClient()
    }

    private fun createDefaultHttpClient(): l0_2 =
        l0_2(k0_2().apply {
            c(1L, TimeUnit.MINUTES)
            f(1L, TimeUnit.MINUTES)
            // Only this client gets clientConfig; the https client is built without it.
            a(clientConfig)
        })
}
