/*
 * Fetches the "movie" list through repository.clearStreams and stores it in the view model's
 * seriesCategories, as a launchable suspend lambda whose scope argument is ignored.
 */
package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel

class LoadMovieCategoriesJob(private val viewModel: StreamCatViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form that StreamCategoryFragment2 hands to BuildersKt.launch. */
    constructor(viewModel: StreamCatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.seriesCategories.value = viewModel.repository.clearStreams("movie")
    }
}
