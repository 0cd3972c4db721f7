/*
 * Reports whether a URL answers a POST request within 30-second connect and read timeouts,
 * following redirects. Any status from 200 to 406 counts as reachable, so 404 gives true and 500
 * gives false. Any exception is logged and yields false.
 */
package app.database2

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL

class UrlReachabilityCheck(
    private val repository: LoginRepository,
    private val url: String
) {

    suspend fun check(): Boolean {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = true
            conn.connectTimeout = 30000
            conn.readTimeout = 30000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.doInput = true
            conn.connect()
            conn.responseCode in 200..406
        } catch (e: Exception) {
            Log.e("Google",e.toString())
            false
        }
    }
}
