/*
 * Runs ClearStreamsCoroutine for an ImportViewModel on the dispatcher held by its repository's
 * coroutineHolder, suspending the caller until it returns, and wraps that call in a job class
 * whose invoke ignores the given scope.
 */
package app.coroutines

import app.database2.ClearStreamsCoroutine
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.withContext

suspend fun ImportViewModel.clearImportAction() {
    val defaultRepository = repository
    withContext(defaultRepository.coroutineHolder.dispatcher) {
        app.database2.ClearStreamsCoroutine()
    }
}

/** The launchable job of [clearImportAction]. */
class ClearImportAction(
    private val viewModel: ImportViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.clearImportAction()
}
