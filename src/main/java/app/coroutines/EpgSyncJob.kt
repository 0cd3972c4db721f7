/*
 * Fetches EPG data on the repository's dispatcher and saves it when any came back. It then records
 * completion in preferences and sets the view model's progress state. The warning flag is set
 * before the save and progress only after the preference write, so observers see them in that
 * order.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.EpgSaveSuspend
import app.database2.EpgUrlFetcher
import app.prefs.AppPreferences
import com.velbevel.devplayer.viewmodels.ImportViewModel

suspend fun epgSyncJob(viewModel: ImportViewModel) {
    val repository = viewModel.repository
    val result = withContext(repository.coroutineHolder.dispatcher, EpgUrlFetcher(null)

    ) as ArrayList<*>
    viewModel.importWarning.value = true
    // An empty list skips the save, but the status flag and progress state below are still set.
    if (result.isNotEmpty() == true) {
        withContext(repository.coroutineHolder.dispatcher, EpgSaveSuspend(repository, result, null)
        )
    }
    val editor = AppPreferences.editor
    editor?.putBoolean("epg_api_status", true)
    editor?.apply()
    viewModel.progressState.value = true
}

/** The launchable job of [epgSyncJob]. */
class EpgSyncJob(
    private val viewModel: ImportViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = epgSyncJob(viewModel)
}
