/*
 * Writes a stream to the local data source only when the delay is above 100 ms and stream data is
 * present, first deleting its "live" row if clearUserStreams returns true. Every path ends by
 * posting allowSave to audioLiveData.
 */
package app.player.bridge

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Save [streamData] to the local data source when [delayMillis] exceeds
 * 100 ms, removing an existing live entry first; [allowSave] is posted to
 * [PlayerViewModel.audioLiveData] in every case.
 */
internal class CheckStreamAvailability(
    private val delayMillis: Long,
    private val streamData: StreamDataModel?,
    private val viewModel: PlayerViewModel,
    private val allowSave: Boolean,
) {
    suspend operator fun invoke() {
        val stream = streamData
        // The check is strict, so a delay of exactly 100 skips saving, and a null stream skips it
        // at any delay.
        if (delayMillis > 100 && stream != null) {
            state.AppState.isSavingStream = true
            val removed = viewModel.localDataSource.clearUserStreams(
                stream.streamId,
                stream.streamType,
            )
            if (removed) {
                // Only the row delete moves to the data source's dispatcher; clearUserStreams and
                // saveStream run in the caller's context.
                withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
                    viewModel.localDataSource.deleteStreamRow(stream.streamId ,"live")
                }
                viewModel.localDataSource.saveStream(stream)
                viewModel.audioLiveData.postValue(allowSave)
            } else {
                viewModel.localDataSource.saveStream(stream)
                viewModel.audioLiveData.postValue(allowSave)
            }
        } else {
            viewModel.audioLiveData.postValue(allowSave)
        }
    }
}
