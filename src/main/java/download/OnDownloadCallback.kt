/*
 * Fills the download helper from one episode and then starts it, all inside execute.
 */
package download

import android.content.Context
import app.download2.DownloadHelper
import callbacks.DialogCallbackBase
import com.velbevel.devplayer.models.EpisodeSeasonModel

/**
 * The confirmed download of an episode: the helper is given the episode's play URL, its title
 * as the file name and its container extension ("mp4" when the panel sent none), then starts the
 * download; a null episode downloads nothing. [tag] is the unused first slot of the callers.
 * Declining only closes the dialog.
 */
class OnDownloadCallback(
    @JvmField val tag: Any?,
    @JvmField val helper: DownloadHelper,
    @JvmField val context: Context,
    @JvmField val episode: EpisodeSeasonModel?,
) : DialogCallbackBase {
    override fun execute() {
        // Without an episode there is nothing to fetch.
        val episode = episode ?: return
        // All four helper fields are set before startDownload, so they are in place when it runs.
        helper.url = com.bumptech.glide.c_2.m0(episode)
        // A null title becomes an empty name instead of null.
        helper.title = episode.title ?: ""
        val extension = episode.containerExtension
        // Null and empty both fall back: extension "mkv" stays "mkv", while "" becomes "mp4".
        helper.containerExtension = if (extension.isNullOrEmpty()) "mp4" else extension
        helper.mimeType = "video/*"
        helper.startDownload(context)
    }

    override fun cancel() {
        // Declining starts nothing; the dialog has already closed itself.
    }
}
