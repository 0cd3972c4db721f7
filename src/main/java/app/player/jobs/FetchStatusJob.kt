/*
 * Loads status through the repository, using the retries string, and writes the result into the
 * view model's episode state. FetchStatusJob holds the arguments so the call can be launched.
 */
package app.player.jobs

import app.data.LoadStatusAction
import com.velbevel.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

/**
 * Whichever of the two fetches finishes last overwrites the other's result.
 */
internal suspend fun fetchStatus(viewModel: AppViewModel, retries: String) {
    // Shares its result holder with fetchSeries.
    viewModel.episodesState.value = withContext(
        viewModel.repository.coroutineHolder.pCoroutineScope,
        LoadStatusAction(viewModel.repository, retries),
    )
}

/** The launchable job of [fetchStatus]. */
class FetchStatusJob(
    private val viewModel: AppViewModel,
    private val retries: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchStatus(viewModel, retries)
}
