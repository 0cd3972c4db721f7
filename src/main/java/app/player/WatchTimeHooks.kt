/*
 * Top-level Kotlin function, seen from Java as a static method of WatchTimeHooks. It launches one
 * coroutine in the player view model's scope, so a pending save is cancelled when that scope is
 * cleared. The series flag alone picks the episode saver or the stream saver.
 */
@file:JvmName("WatchTimeHooks")

package app.player

import androidx.lifecycle.viewModelScope
import app.player.bridge.saveEpisodeWatchTime
import app.player.bridge.saveStreamWatchTime
import com.velbevel.devplayer.models.EpisodeSeasonModel
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.launch

/**
 * The players' watch-time hook: saves time (ms) as the watch time of the episode (series) or of
 * the stream in the view model's scope, through saveEpisodeWatchTime or saveStreamWatchTime.
 */
fun saveWatchTime(
    viewModel: PlayerViewModel,
    isLive: Boolean,
    time: Long,
    stream: StreamDataModel?,
    episode: EpisodeSeasonModel?,
    series: Boolean,
    isInPipMode: Boolean
) {
    viewModel.viewModelScope.launch {
        // The episode path also gets the stream. The stream path never sees the episode, so for
        // non-series items the episode may be null.
        if (series) {
            saveEpisodeWatchTime(isLive, time, episode, viewModel, isInPipMode, stream)
        } else {
            saveStreamWatchTime(isLive, time, stream, viewModel, isInPipMode)
        }
    }
}
