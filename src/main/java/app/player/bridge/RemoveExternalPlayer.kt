package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.withContext

/** Delete the external-player entry identified by [name]. */
internal class RemoveExternalPlayer(
    private val viewModel: ExternalPlayerViewModel,
    private val name: String,
) {
    /**
     * Nothing is posted afterwards, so callers get no signal when the delete completes.
     */
    suspend operator fun invoke() {
        withContext(viewModel.repository.coroutineHolder.dispatcher) {
            viewModel.repository.deleteExternalPlayer(name)
        }
    }
}
