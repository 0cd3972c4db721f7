/*
 * Sets importComplete to true at once when the "backdropApiStatus" preference is true. Otherwise
 * it runs CreateBackdropTableCoroutine on the repository dispatcher, stores the result of
 * clearStreams("movie") as recentAddedMovieList and then calls fetchNextMovieInfo.
 */
package app.coroutines

import app.database2.CreateBackdropTableCoroutine
import app.prefs.AppPreferences
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.loadImportDataAction() {
    val sharedPreferences = AppPreferences.preferences
    // A null preference store counts as false, so the else branch runs.
    if (sharedPreferences?.getBoolean("backdropApiStatus", false) ?: false) {
        importComplete.value = true
    } else {
        val defaultRepository = repository
        withContext(defaultRepository.coroutineHolder.dispatcher) {
            app.database2.CreateBackdropTableCoroutine()
        }
        val clearStreams =
            repository.clearStreams("movie")
        recentAddedMovieList = clearStreams
        fetchNextMovieInfo()
    }
}

/** The launchable job of [loadImportDataAction]. */
class LoadImportDataAction(
    private val viewModel: ImportViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadImportDataAction()
}
