package app.player.jobs

import app.data.LoadStatusAction
import com.velbevel.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

/**
 * Writes episodesState, so whichever of this and fetchSeries finishes last wins.
 */
internal suspend fun fetchStatus(viewModel: AppViewModel, retries: String) {
    // Shares its result holder with fetchSeries.
    viewModel.episodesState.value = withContext(
        viewModel.repository.coroutineHolder.pCoroutineScope,
        LoadStatusAction(viewModel.repository, retries),
    )
}
