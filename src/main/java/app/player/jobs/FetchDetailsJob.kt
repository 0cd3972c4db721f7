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
