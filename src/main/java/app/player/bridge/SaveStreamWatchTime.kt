/*
 * Saves the watch position of a pending non-live stream. Its recent-watch time is updated when
 * clearUserStreams returns true; otherwise the stream is saved with the time stored as a string.
 * The audio state is refreshed on every path.
 */
package app.player.bridge

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import ha.PlaybackCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import state.AppState

suspend fun CoroutineScope.saveStreamWatchTime(
    isLive: Boolean,
    time: Long,
    pendingStream: StreamDataModel?,
    viewModel: PlayerViewModel,
    isInPipMode: Boolean
) {
    if (isLive || time <= 100 || pendingStream == null) {
        viewModel.audioLiveData.update(isInPipMode)
        return
    }

    // The flag is set and the cached pending stream is cleared only after the early-return checks
    // pass, so they happen only when a save follows.
    AppState.isSavingStream = true
    PlaybackCache.pendingStream = null

    val dataSource = viewModel.localDataSource
    val callBackStream = dataSource.clearUserStreams(pendingStream.streamId ,pendingStream.streamType)
    if (callBackStream == true) {
        withContext(dataSource.coroutineHolder.dispatcher) {
            dataSource.updateRecentWatchTime(
                id = pendingStream.streamId,
                watchTime = time
            )
        }
    } else {
        pendingStream.watchTime = time.toString()
        dataSource.saveStream(pendingStream)
    }
    viewModel.audioLiveData.update(isInPipMode)
}
