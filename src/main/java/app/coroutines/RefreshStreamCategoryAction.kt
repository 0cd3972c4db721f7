/*
 * Passes a new parental password, which may be null, to UpdateParentalPassword on the
 * DatabaseRepository dispatcher for a StreamCatViewModel. It also wraps the call in a job class
 * that can be launched as a coroutine block.
 */
package app.coroutines

import app.database2.DatabaseRepository
import app.database2.UpdateParentalPassword
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext

suspend fun StreamCatViewModel.refreshStreamCategoryAction(password: String?) {
    // If repository is not a DatabaseRepository, the cast throws ClassCastException.
    val defaultRepository = repository as DatabaseRepository
    withContext(defaultRepository.coroutineHolder.dispatcher) {
        app.database2.UpdateParentalPassword(password)
    }
}

/** The launchable job of [refreshStreamCategoryAction]: stores the new parental password. */
class RefreshStreamCategoryAction(
    private val viewModel: StreamCatViewModel,
    private val password: String?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.refreshStreamCategoryAction(password)
}
