/*
 * Holds the arguments of a category load and hands them to MovieSeriesLoader when the coroutine
 * runs; the scope is not used.
 */
package jobs

import app.coroutines.MovieSeriesLoader
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launchable job of [MovieSeriesLoader]: loads up to [count] streams of one category. */
class LoadCategoryJob(
    private val viewModel: MovieSeriesViewModel,
    // Null when the stream has no category id (MovieDetailActivity.bindDetails); loads as "".
    private val categoryId: String?,
    private val type: String,
    private val timeKey: String,
    private val count: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null category id becomes "" here, so the loader always receives non-null text.
     */
    override suspend fun invoke(scope: CoroutineScope) = MovieSeriesLoader(viewModel, categoryId ?: "", type, timeKey, count)
}
