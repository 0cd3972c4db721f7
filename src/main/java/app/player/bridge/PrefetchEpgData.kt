/*
 * Runs the remote source's storeItemsTask for the given name on that source's dispatcher, passing
 * an ActionCallback built with 2 and the view model.
 */
package app.player.bridge

import app.listeners.ActionCallback
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/** Kick off the remote source's store-items task for [name]. */
internal class PrefetchEpgData(
    private val viewModel: PlayerViewModel,
    private val name: String,
) {
    suspend operator fun invoke() {
        val callback = ActionCallback(2, viewModel)
        withContext(viewModel.remoteSource.coroutineHolder.dispatcher) {
            viewModel.remoteSource.storeItemsTask(name, callback)
        }
    }
}
