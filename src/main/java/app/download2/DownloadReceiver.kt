/*
 * Receives broadcasts in one of two modes, fixed by the constructor used. Built with a worker and
 * a DownloadManager, it handles download-complete events; built with two callbacks, it reports
 * connectivity. When a finished download matches the worker's id and succeeded, it clears
 * isDownloadingProgress, shows a toast and stores the local path, stream id and title in
 * DownloadsDataBase. In connectivity mode it checks the active network and calls exactly one
 * callback.
 */
package app.download2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import app.database.DownloadsDataBase
import app.database.ToastMaker
import com.velbevel.devplayer.activities.AppActivity
import com.velbevel.devplayer.utils.workmanager.FileDownloadWorker
import app.prefs.AppPreferences

class DownloadReceiver : BroadcastReceiver {

    /**
     * Only the first constructor sets these, and onReceive uses a null worker to tell which mode
     * the instance is in.
     */
    private var worker: FileDownloadWorker? = null
    private var manager: DownloadManager? = null

    // connectivity callbacks
    private var onConnected: (() -> Unit)? = null
    private var onDisconnected: (() -> Unit)? = null

    constructor(worker: FileDownloadWorker, manager: DownloadManager) : super() {
        this.worker = worker
        this.manager = manager
    }

    constructor(onConnected: () -> Unit, onDisconnected: () -> Unit) : super() {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The !! calls rely on the constructors: each one sets either both callbacks or both
        // worker and manager.
        if (worker == null) {
            onReceiveDisconnected(
                context, onConnected = onConnected!!,
                onDisconnected = onDisconnected!!
            )
        } else {
            onReceiveDownloadComplete(context, worker = worker!!, manager = manager!!, intent)
        }
    }

    private fun onReceiveDownloadComplete(
        context: Context,
        worker: FileDownloadWorker,
        manager: DownloadManager,
        intent: Intent,
    ) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        // -1 is the default when the intent has no download id extra, so such broadcasts are
        // dropped.
        if (downloadId == -1L) return

        // Completions for other downloads are ignored; only the id the worker holds is handled.
        if (worker.downloadId == downloadId) {
            manager.query(DownloadManager.Query().setFilterById(downloadId))
                .also {
                    // moveToFirst is false when the query finds no row. That case, like any status
                    // other than successful, falls to the cancelled toast.
                    if (it.moveToFirst()
                        && it.getInt(
                            it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        ) == DownloadManager.STATUS_SUCCESSFUL
                    ) {
                        AppPreferences.putBoolean("isDownloadingProgress", false)
                        ToastMaker.make(3000, 1, context, "Download Completed").show()
                        //save to db
                        val fileUri = Uri.parse(
                            it.getString(it.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        )
                        // The flag and toast are already done before these checks, so an empty
                        // path or stream id only skips the database insert.
                        val filePath = fileUri?.path
                        if (filePath.isNullOrEmpty()) return

                        val streamId = worker.streamId
                        if (streamId.isNullOrEmpty()) return

                        // The shared instance is built from AppActivity's application context when
                        // nothing has set it yet.
                        if (DownloadsDataBase.instance == null) {
                            DownloadsDataBase.instance =
                                DownloadsDataBase(AppActivity.instance?.applicationContext)
                        }
                        DownloadsDataBase.instance!!.insert(filePath, streamId, worker.title)
                    } else {
                        ToastMaker.make(3000, 1, context, "Download cancelled").show()
                    }
                }
        }
    }

    private fun onReceiveDisconnected(context: Context, onConnected: () -> Unit,
                                      onDisconnected: () -> Unit) {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // On N and later, connected means the active network has Wi-Fi, cellular or Ethernet
            // transport. No active network gives null capabilities, and so false.
            networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            // Older versions use NetworkInfo, and a null info counts as disconnected.
            connectivityManager.activeNetworkInfo?.isConnected == true
        }

        if (isConnected) onConnected() else onDisconnected()
    }
}
