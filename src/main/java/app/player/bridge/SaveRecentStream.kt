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
) {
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
