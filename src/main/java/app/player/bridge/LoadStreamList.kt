package app.player.bridge

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel
import kotlinx.coroutines.withContext

/**
 * Load the stream list for [categoryId] on the local data source's dispatcher,
 * post it to [PlayerViewModel.resultLiveData], then pass it on to the local
 * data source's replaceStreams.
 */
internal class LoadStreamList(
    private val viewModel: PlayerViewModel,
    private val streamData: StreamDataModel,
    private val categoryId: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form (the Java callers pass a null completion and launch it). */
    constructor(viewModel: PlayerViewModel, streamData: StreamDataModel, categoryId: Int, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, streamData, categoryId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * The streams are posted before replaceStreams runs, so observers may see the list before the
     * local source has processed it.
     */
    suspend operator fun invoke() {
        val streams = withContext(viewModel.localDataSource.coroutineHolder.dispatcher) {
            viewModel.localDataSource.saveStreamData(categoryId, streamData)
        }
        viewModel.resultLiveData.postValue(streams)
        // Here the first argument is true; the EPG loader passes false with its own list.
        viewModel.localDataSource.replaceStreams(true, streams, viewModel.watchTracker)
    }
}
