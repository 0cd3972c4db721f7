/*
 * Runs LoadStreamSuspend for a stream and list type on the repository dispatcher and shows a toast
 * for the boolean result. Playlist messages are chosen when listType equals "playlist" exactly,
 * with case mattering, and favourite messages are chosen otherwise. A null stream does nothing.
 */
package app.coroutines

import app.database2.LoadStreamSuspend
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext

suspend fun MovieSeriesViewModel.toggleFavoriteAction(streamData: StreamDataModel?, listType: String) {
    if (streamData == null) return
    val defaultRepository = streamRepository
    val db = withContext(defaultRepository.coroutineHolder.dispatcher) {
        app.database2.LoadStreamSuspend(streamData, listType)
    }
    // True gives a short toast, while false gives a long error toast.
    if (db) {
        if (listType.equals("playlist", false)) {
            toast.showShortToastRes(R.string.remove_from_playlist)
        } else {
            toast.showShortToastRes(R.string.remove_from_fav)
        }
    } else if (listType.equals("playlist", false)) {
        toast.showLongToastRes(R.string.error_add_playlist_data)
    } else {
        toast.showLongToastRes(R.string.error_on_remove_tofav)
    }
}
