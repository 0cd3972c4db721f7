/*
 * Fetches "series" streams from the database repository and stores the result in the view model's
 * failureLiveData; the wrapper class lets Java code launch it as a coroutine block.
 */
package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository

internal suspend fun loadSeriesCategoriesCoroutine(viewModel: StreamCatViewModel) {
    // No withContext switch here: the fetch runs on whatever dispatcher launched the block.
    viewModel.failureLiveData.value =
        (viewModel.repository as DatabaseRepository).fetchStreams("series")
}

/** The launchable job of [loadSeriesCategoriesCoroutine]; Java callers hand it to BuildersKt.launch. */
class LoadSeriesCategoriesCoroutine(
    private val viewModel: StreamCatViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadSeriesCategoriesCoroutine(viewModel)
}
