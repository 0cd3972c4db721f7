/*
 * Runs ClearCategoriesByType for one series id and publishes its result to genreLiveData, packaged
 * as a suspend lambda for a coroutine builder.
 */
package app.coroutines

import app.database2.ClearCategoriesByType
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext

class LoadSeriesListJob(
    private val viewModel: MovieSeriesViewModel,
    private val seriesId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form that the series screen's episode play (DeferredAction kind 0) builds (a null continuation). */
    constructor(viewModel: MovieSeriesViewModel, seriesId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, seriesId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Only the ClearCategoriesByType call runs on the repository's coroutine context; the
        // genreLiveData write happens after withContext returns, in the launching coroutine's
        // context.
        viewModel.genreLiveData.value = withContext(viewModel.streamRepository.coroutineHolder.context) {
            ClearCategoriesByType(viewModel.streamRepository, seriesId)
        }
    }
}
