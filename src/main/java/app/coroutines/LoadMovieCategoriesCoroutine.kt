/*
 * Asks the database repository to fetch "movie" streams and writes the result into the view
 * model's isLoadings LiveData; the class wraps this so Java code can launch it.
 */
package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository

internal suspend fun loadMovieCategoriesCoroutine(viewModel: StreamCatViewModel) {
    // The cast throws ClassCastException if the view model holds any other repository type.
    viewModel.isLoadings.value =
        (viewModel.repository as DatabaseRepository).fetchStreams("movie")
}

/** The launchable job of [loadMovieCategoriesCoroutine]; Java callers hand it to BuildersKt.launch. */
class LoadMovieCategoriesCoroutine(
    private val viewModel: StreamCatViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMovieCategoriesCoroutine(viewModel)
}
