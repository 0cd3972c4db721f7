/*
 * Loads the episodes of one series within a category and publishes them to the view model.
 * FetchSeriesJob holds the arguments so a launcher can run fetchSeries as a coroutine block.
 */
package app.player.jobs

import app.data.LoadEpisodesAction
import com.velbevel.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

internal suspend fun fetchSeries(
    viewModel: AppViewModel,
    seriesId: String,
    categoryId: String,
) {
    // The caller suspends until the action returns, so episodesState is written only once loading
    // finishes.
    viewModel.episodesState.value = withContext(
        viewModel.repository.coroutineHolder.pCoroutineScope,
        LoadEpisodesAction(seriesId, categoryId),
    )
}

/** The launchable job of [fetchSeries]. */
class FetchSeriesJob(
    private val viewModel: AppViewModel,
    private val seriesId: String,
    private val categoryId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchSeries(viewModel, seriesId, categoryId)
}
