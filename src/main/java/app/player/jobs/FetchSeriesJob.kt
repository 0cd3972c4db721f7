package app.player.jobs

import app.data.LoadEpisodesAction
import com.velbevel.ndplayer.viewmodels.AppViewModel
import kotlinx.coroutines.withContext

/**
 * Runs LoadEpisodesAction on the repository's pCoroutineScope context and overwrites episodesState
 * with whatever it returns.
 */
internal suspend fun fetchSeries(
    viewModel: AppViewModel,
    seriesId: String,
    categoryId: String,
) {
    viewModel.episodesState.value = withContext(
        viewModel.repository.coroutineHolder.pCoroutineScope,
        LoadEpisodesAction(seriesId, categoryId),
    )
}
