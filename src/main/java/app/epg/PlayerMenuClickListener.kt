/*
 * Handles clicks in an episode's player popup menu, dispatching to external players, casting, VLC
 * or MX playback, or a download flow. A click first runs through the external player list, where
 * item ids are matched against list indices, and then through a `when` over fixed menu ids, so
 * both checks run for every click. The download path reads the `DownloadManager` row whose id is
 * kept in `AppPreferences`. It updates the stored id and flags from that row's status, then shows
 * either a confirm-download dialog or a cancel-download dialog.
 */
package app.epg

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.adapters.AdapterCallback
import download.OnDownloadCallback as DownloadConfirmListener
import app.prefs.AppPreferences
import app.ui.DialogCallback
import com.bumptech.glide.c_2
import com.velbevel.cineplay.R
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity
import com.velbevel.devplayer.activities.SeriesDetailActivity
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.ExternalPlayerModelClass
import com.google.android.gms.cast.framework.CastSession
import com.google.android.material.internal.k_2
import ha.j_2
import kotlin.jvm.internal.Ref

/**
 * Click listener for the player popup menu of an episode.
 */
class PlayerMenuClickListener(
    val externalPlayerList: ArrayList<ExternalPlayerModelClass>,
    val context: Context,
    val episode: EpisodeSeasonModel?,
    val popup: PopupMenu,
    val owner: PlayerMenuHelper,
    val castSession: Ref.ObjectRef<Any?>,
    val url: String?,
    val callBack: AdapterCallback
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Always returns true, so every click is reported as handled, including ids that match no
     * branch.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // A failure while launching an external player is only printed, so the fixed-id `when`
        // below still runs.
        try {
            // Handle external player: the item id is the index in the list
            if (externalPlayerList.isNotEmpty()) {
                // Matching the item id to the list index only works if the menu was built with ids
                // 0 until size, in list order.
                for (i in externalPlayerList.indices) {
                    if (item.itemId == i) {
                        context.startExternalPlayer(
                            c_2.m0(episode),
                            externalPlayerList[i].appName,
                            externalPlayerList[i].packageName
                        )
                        break
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Handle other menu items
        when (item.itemId) {
            R.id.play_with_cast -> {
                // The cast session is read from the shared ref at click time, so a session stored
                // after the menu was built is still used.
                PlayerMenuHelper.castItem(context, castSession.element as CastSession?, episode, url)
            }

            R.id.play_with_vlc -> {
                // Playback starts only when `c_2.q()` holds and the "isActive" preference is true
                // (default true); the popup is dismissed either way.
                if (c_2.q() && AppPreferences.getBoolean("isActive", true)) {
                    c_2.U0(context, c_2.m0(episode), "vlc")
                }
                popup.dismiss()
            }

            R.id.play_with_mx -> {
                if (c_2.q() && AppPreferences.getBoolean("isActive", true)) {
                    c_2.U0(context, c_2.m0(episode), "mx")
                }
                popup.dismiss()
            }

            R.id.download -> {
                handleDownload()
            }
        }
        return true
    }

    /**
     * Starts the chosen external player for the given url.
     */
    private fun Context.startExternalPlayer(url: String?, appName: String?, packageName: String?) {
        val intent = Intent(this, PlayExternalPlayerActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("app_name", appName)
        intent.putExtra("package_name", packageName)
        startActivity(intent)
    }

    /**
     * Offers to download the episode, or to cancel the download still in progress.
     */
    private fun handleDownload() {
        // Requires `callBack` to be a `SeriesDetailActivity`; any other type throws
        // `ClassCastException` here.
        val activity = callBack as SeriesDetailActivity
        val downloadHelper = activity.cacheHelper
        if (k_2.Z(activity)) {
            var isDownloadInProgress = false
            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            // A stored id of 0 means no download is tracked, so the status query is skipped.
            val downloadingItemId = AppPreferences.getLong("downloadingItemId", 0L)
            if (downloadingItemId != 0L) {
                query.setFilterById(downloadingItemId)
                val cursor: Cursor = dm.query(query)
                // If the stored id has no row in `DownloadManager`, nothing is reset and the
                // download is treated as not in progress.
                if (cursor.moveToFirst()) {
                    when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                        // For example, stored id 42 with status RUNNING shows the cancel dialog,
                        // while SUCCESSFUL resets the id to 0 and the flow goes on to the
                        // already-downloaded check.
                        DownloadManager.STATUS_FAILED -> AppPreferences.putLong(
                            "downloadingItemId",
                            0L
                        )

                        DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                            isDownloadInProgress = true
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            AppPreferences.putBoolean("isDownloadingProgress", false)
                            AppPreferences.putLong("downloadingItemId", 0L)
                        }
                    }
                }
            }

            val toastMaker = downloadHelper.toastMaker
            if (!isDownloadInProgress) {
                // Downloads are looked up by the episode id as a string, which is null when
                // `episode` or its id is null.
                if (downloadHelper.fileChecker.isDownloaded(episode?.id?.toString())) {
                    toastMaker.showToast(c_2.o0(R.string.file_already_downloaded))
                } else {
                    // A missing title leaves the message ending in " ?".
                    val episodeName = episode?.title ?: ""
                    val dialogMsg =
                        "${activity.getString(R.string.download_confirmation_message)} $episodeName ?"
                    j_2.O0(
                        activity,
                        "",
                        dialogMsg,
                        DownloadConfirmListener(null, downloadHelper, activity, episode),
                        null,
                        null,
                        112
                    )
                }
            } else {
                // The in-progress toast is shown before the dialog offering to cancel the running
                // download.
                toastMaker.showToast(c_2.o0(R.string.download_progress))
                j_2.O0(
                    activity,
                    "",
                    activity.getString(R.string.download_cancel_confirmation_message),
                    DialogCallback(downloadHelper, activity, 4),
                    null,
                    null,
                    112
                )
            }
        }
    }
}
