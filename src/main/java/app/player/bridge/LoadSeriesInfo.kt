package app.player.bridge

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Load the favourite list for [streamId] in [categoryId] of [streamType]
 * and post it to [PlayerViewModel.statusLiveData].
 */
internal class LoadSeriesInfo(
    private val viewModel: PlayerViewModel,
    private val categoryId: String,
    private val streamId: String,
    private val streamType: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: PlayerViewModel, categoryId: String, streamId: String, streamType: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, categoryId, streamId, streamType)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * The favourite lookup takes its arguments in the order stream, category, type, unlike the
     * constructor's category, stream, type.
     */
    suspend operator fun invoke() {
        viewModel.statusLiveData.postValue(
            withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
                viewModel.localDataSource.loadFavouriteList(
                    streamId,
                    categoryId,
                    streamType,
                )
            },
        )
    }
}
