/*
 * Runs ClearDatabaseTables on the backup repository's coroutine context and posts its result to
 * errorLiveData; BackUpStatusJob wraps this as a launchable suspend lambda, ignoring its scope
 * argument.
 */
package app.coroutines

import app.database2.ClearDatabaseTables
import com.velbevel.devplayer.viewmodels.BackUpViewModel
import kotlinx.coroutines.withContext

suspend fun backUpStatus(viewModel: BackUpViewModel) {
    // The cast requires the block to return a Boolean.
    val deleted = withContext(
        viewModel.backupRepository.coroutineHolder.getCoroutineContext(),
        ClearDatabaseTables(viewModel.backupRepository, null)
    ) as Boolean
    viewModel.errorLiveData.value = deleted
}

/** The launchable job of [backUpStatus]: BackUpActivity starts it on the view model scope. */
class BackUpStatusJob(
    private val viewModel: BackUpViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = backUpStatus(viewModel)
}
