/*
 * A top-level function; the fixed tag puts every call under one logcat tag.
 */
package app.log

import android.util.Log

/** Logs an error message of the app's background work under the tag "CinePlay". */
fun logError(message: String) {
    Log.e("CinePlay", message)
}
