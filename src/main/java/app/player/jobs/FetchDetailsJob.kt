package app.player.jobs

import app.data.LoadDetailsAction
import com.velbevel.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

/**
 * Replaces detailState with the LoadDetailsAction result, computed on the repository's
 * pCoroutineScope context.
 */
internal suspend fun fetchDetails(viewModel: AppViewModel, channelId: String) {
    viewModel.detailState.value = withContext(
        viewModel.repository.coroutineHolder.pCoroutineScope,
        LoadDetailsAction(viewModel.repository, channelId),
    )
}

/** The launchable job of [fetchDetails]: the folders screen loads the folders of one media type. */
class FetchDetailsJob(
    private val viewModel: AppViewModel,
    private val type: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchDetails(viewModel, type)
}
