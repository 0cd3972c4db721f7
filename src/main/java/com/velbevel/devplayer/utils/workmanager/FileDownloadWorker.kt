/*
 * Reads a URL, title, stream id and container extension from the work input and queues that file
 * with the system DownloadManager into a subfolder of public Downloads. It then registers a
 * DownloadReceiver, given this worker and the manager, for the completion broadcast. It also sets
 * a shared-preferences flag marking a download in progress. Any exception shows an error toast and
 * returns failure.
 */
package com.velbevel.devplayer.utils.workmanager

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.prefs.AppPreferences
import app.database.ToastMaker
import app.download2.DownloadReceiver
import context.AppContext
import java.io.File

class FileDownloadWorker(
    val context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Created and registered only while null, so a second doWork on the same instance does not
     * register a second receiver.
     */
    var downloadReceiver: DownloadReceiver? = null
    var url = ""
    var title = ""
    var containerExtension = ""
    var downloadId = 0L
    var streamId = ""

    override suspend fun doWork(): Result {

        url = inputData.getString("url") ?: ""
        title = inputData.getString("title") ?: ""
        if (title.isNotEmpty()) {
            title.replace(" ", "_")
        }
        streamId = inputData.getString("stream_id") ?: ""

        containerExtension =
            inputData.getString("container_extension") ?: ""

        try {

            val manager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // A missing url becomes an empty string here, and DownloadManager.Request throws for
            // anything but http or https, which the catch turns into failure.
            val uri = Uri.parse(url)
            val request =
                DownloadManager.Request(uri).apply {
                    addRequestHeader(
                        "User-Agent",
                        AppPreferences.sharedPreferences?.getString("userAgent", "CPP") ?: "CPP"
                    )
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // With title "Movie" and extension "mp4" the file lands at
                    // Downloads/XtreamPlayer/Movie.mp4.
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "XtreamPlayer${File.separator}$title.$containerExtension"
                    )
                }
            downloadId = manager.enqueue(request)
            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            if (downloadReceiver == null) {
                downloadReceiver = DownloadReceiver(this, manager)
                context.registerReceiver(downloadReceiver, intentFilter)
            }
            AppPreferences.editor?.apply {
                putBoolean("isDownloadingProgress", true)
                apply()
            }
            // Success means only that the request was queued, not that the file finished
            // downloading.
            return Result.success()
        } catch (e: Exception) {
            ToastMaker.make(
                3000, 3, AppContext.get(), "Error : Sorry we can't Download this video"
            ).show()
            return Result.failure()
        }

    }

}
