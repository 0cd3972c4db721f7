/*
 * Runs DeleteParentalControl for one stream id on the repository's dispatcher and suspends until
 * it finishes, with no toast or result. RemoveStreamCacheJob stores the view model and the id so
 * the work can be launched as a coroutine block.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DatabaseRepository as DataRepository
import app.database2.DeleteParentalControl
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun removeStreamCacheJob(viewModel: StreamCatViewModel, streamId: String) {
    // The cast requires the view model's repository to be a DatabaseRepository; any other type
    // throws ClassCastException.
    val repository = viewModel.repository as DataRepository
    withContext(repository.coroutineHolder.dispatcher, DeleteParentalControl(repository, streamId, null)
    )
}

/** The launchable job of [removeStreamCacheJob]. */
class RemoveStreamCacheJob(
    private val viewModel: StreamCatViewModel,
    private val streamId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = removeStreamCacheJob(viewModel, streamId)
}
