/*
 * Saves the watch position of a pending series episode. Live or short playback is skipped, the
 * episode's recent-watch row is updated or inserted, and any pending stream is then tagged with
 * the episode and season and updated or saved. Every path ends by refreshing the audio state with
 * isInPipMode.
 */
package app.player.bridge

import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import m4.EpisodeCache
import state.AppState

suspend fun CoroutineScope.saveEpisodeWatchTime(
    isLive: Boolean,
    time: Long,
    pendingEpisode: EpisodeSeasonModel?,
    viewModel: PlayerViewModel,
    isInPipMode: Boolean,
    pendingStream: StreamDataModel?
) {
    if (isLive || time <= 100) {
        viewModel.audioLiveData.update(isInPipMode)
        return
    }

    // The saving flag is set and the cached pending episode is cleared before the null check, so
    // both happen even when no episode is passed.
    AppState.isSavingEpisode = true
    EpisodeCache.pendingEpisode = null

    if (pendingEpisode == null) {
        viewModel.audioLiveData.update(isInPipMode)
        return
    }

    val dataSource = viewModel.localDataSource
    val callBackEpisode = withContext(dataSource.coroutineHolder.dispatcher) {
        dataSource.getRecentWatchById(id = pendingEpisode.id ?: 0) != null
    }

    // When a recent-watch row exists (looked up with id 0 if the id is null), only its time is
    // updated; otherwise the episode itself is inserted carrying the new time.
    if (callBackEpisode) {
        withContext(dataSource.coroutineHolder.dispatcher) {
            dataSource.updateSeriesWatchTime(
                id = pendingEpisode.id,
                watchTime = time
            )
        }
    } else {
        pendingEpisode.watchTime = time
        withContext(dataSource.coroutineHolder.dispatcher) {
            dataSource.insert(pendingEpisode)
        }
    }

    pendingStream?.let { stream ->
        stream.episodeId = pendingEpisode.id ?: 0
        stream.seasonNumber = pendingEpisode.seasonNumber ?: 0

        // The result of clearUserStreams decides between updating the series entry's episode and
        // season and saving the stream as a new entry.
        val callBackStream = dataSource.clearUserStreams(stream.seriesId, "series")
        if (callBackStream) {
            withContext(dataSource.coroutineHolder.dispatcher) {
                dataSource.updateEpisodeInRecentWatch(
                    episodeId = pendingEpisode.id ?: 0,
                    seasonNumber = pendingEpisode.seasonNumber ?: 0,
                    seriesId = stream.seriesId
                )
            }
        } else {
            dataSource.saveStream(stream)
        }
        viewModel.audioLiveData.update(isInPipMode)
    } ?: viewModel.audioLiveData.update(isInPipMode)
}
