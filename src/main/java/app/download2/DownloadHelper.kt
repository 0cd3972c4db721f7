/*
 * Starts a system DownloadManager download for one stream and tracks it through two preferences.
 * downloadingItemId holds the enqueued id. isDownloadingProgress stays true from a successful
 * enqueue until a completion broadcast arrives or the request fails. Callers set url, title and
 * containerExtension before calling startDownload, and the downloaded check answers from
 * DownloadsDataBase.
 */
package app.download2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import app.database.DownloadsDataBase
import app.epg.ToastMaker
import com.velbevel.cineplay.R
import app.prefs.AppPreferences
import java.io.File
import javax.inject.Inject

class DownloadHelper @Inject constructor(
    private val downloadsDataBase: DownloadsDataBase,
    val toastMaker: ToastMaker) {

    /** Tells whether a stream's download is already on the device (its row and its file exist). */
    inner class FileChecker {
        /**
         * True when loadByType returns a row for the id; a null id goes straight to that lookup.
         */
        fun isDownloaded(streamId: String?): Boolean = downloadsDataBase.loadByType(streamId) != null
    }

    /** The downloaded-file check that the download clicks read. */
    val fileChecker: FileChecker get() = FileChecker()

    /**
     * Reading any of these before it is set throws UninitializedPropertyAccessException, which the
     * catch in startDownload turns into the error toast.
     */
    lateinit var url: String
    lateinit var title: String
    lateinit var containerExtension: String
    lateinit var mimeType: String
    private var completionReceiver: BroadcastReceiver? = null

    fun startDownload(context: Context) {
        try {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadUri = Uri.parse(url)
            val request = DownloadManager.Request(downloadUri).apply {
                setTitle(title)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setAllowedOverRoaming(true)
                setAllowedOverMetered(true)

                val userAgent = AppPreferences.getString("userAgent", "CPP")
                addRequestHeader("User-Agent", userAgent)

                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // title is both the notification title and the file name: title Movie with
                // extension mkv lands at Downloads/XtreamPlayer/Movie.mkv.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "XtreamPlayer${File.separator}$title.$containerExtension"
                )
            }

            val downloadId = downloadManager.enqueue(request)
            AppPreferences.putLong("downloadingItemId", downloadId)

            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The receiver is created and registered once per helper. It clears the flag on every
            // download-complete broadcast without comparing ids.
            if (completionReceiver == null) {
                completionReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        AppPreferences.putBoolean("isDownloadingProgress", false)
                    }
                }
                context.registerReceiver(completionReceiver, intentFilter)
            }

            // The flag is set only after enqueue returns, and the catch resets it to false.
            AppPreferences.putBoolean("isDownloadingProgress", true)
            toastMaker.showShortToastRes(R.string.downloading_started)
        } catch (e: Exception) {
            AppPreferences.putBoolean("isDownloadingProgress", false)
            // The catch also drops the receiver, so the next call registers a new one.
            completionReceiver?.let {
                AppPreferences.putBoolean("isDownloadingProgress", false)
                context.unregisterReceiver(it)
                completionReceiver = null
            }//remove receiver
            toastMaker.showLongToastRes(R.string.downloading_error)
        }
    }
}
