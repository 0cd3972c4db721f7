package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Removes the stored row for [streamId] and [categoryId] on the local data
 * source's dispatcher.
 */
internal class SaveRecentStream(
    private val viewModel: PlayerViewModel,
    private val streamId: String,
    private val categoryId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: PlayerViewModel, streamId: String, categoryId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, streamId, categoryId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * The class name says save, but the only action here is a row delete keyed by stream and
     * category.
     */
    suspend operator fun invoke() {
        withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
            viewModel.localDataSource.deleteStreamRow(streamId, categoryId)
        }
    }
}
