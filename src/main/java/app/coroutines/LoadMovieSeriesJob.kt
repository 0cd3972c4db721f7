/*
 * Runs LoadByTypeSuspend for one series id and publishes its result to searchLiveData, packaged as
 * a suspend lambda for a coroutine builder.
 */
package app.coroutines

import app.database2.LoadByTypeSuspend
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext

class LoadMovieSeriesJob(
    private val viewModel: MovieSeriesViewModel,
    private val seriesId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form that MovieDetailActivity's play button builds (a null continuation). */
    constructor(viewModel: MovieSeriesViewModel, seriesId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, seriesId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // withContext moves only the lookup onto the repository's coroutine context; the
        // assignment runs after it returns, back in the launching coroutine's context.
        viewModel.searchLiveData.value = withContext(viewModel.streamRepository.coroutineHolder.context) {
            LoadByTypeSuspend(viewModel.streamRepository, seriesId)
        }
    }
}
