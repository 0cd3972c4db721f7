package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel
import kotlinx.coroutines.withContext

/** Delete the external-player entry identified by [name]. */
internal class RemoveExternalPlayer(
    private val viewModel: ExternalPlayerViewModel,
    private val name: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: ExternalPlayerViewModel, name: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, name)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Nothing is posted afterwards, so callers get no signal when the delete completes.
     */
    suspend operator fun invoke() {
        withContext(viewModel.repository.coroutineHolder.dispatcher) {
            viewModel.repository.deleteExternalPlayer(name)
        }
    }
}
