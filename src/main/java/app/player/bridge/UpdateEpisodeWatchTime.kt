/*
 * Writes an episode's watch time on the local data source's dispatcher, and wraps that call in a
 * class that can be launched as a suspend function of a scope.
 */
package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.updateEpisodeWatchTime(viewModel: PlayerViewModel, get: Int?, time: Long) {
    val dataSource = viewModel.localDataSource
    withContext(dataSource.coroutineHolder.dispatcher) {
        dataSource.updateSeriesWatchTime(id = get, watchTime = time)
    }
}

/** The launchable job of [updateEpisodeWatchTime] (PlayerLaunchCoroutine resets an episode's time). */
class UpdateEpisodeWatchTime(
    private val viewModel: PlayerViewModel,
    private val id: Int?,
    private val time: Long,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored view model, id and time unchanged, so a null id reaches
     * updateSeriesWatchTime as null.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.updateEpisodeWatchTime(viewModel, id, time)
}
