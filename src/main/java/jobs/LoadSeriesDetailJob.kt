/*
 * Follows the same pattern as EpisodeCallback but writes to seriesInfo: a suspending database read
 * on the repository's dispatcher, then one assignment back on the coroutine's context.
 */
package jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The series screen's start (SeriesDetailActivity): looks up on the database dispatcher whether
 * the series is a favourite and posts it to seriesInfo, which SeriesDetailCallback (kind 4) shows
 * on the favourite icon. A null series posts false.
 */
class LoadSeriesDetailJob(
    private val streamData: StreamDataModel?,
    private val viewModel: MovieSeriesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.streamRepository
        // Without a stream, no database read happens at all.
        val favourite = if (streamData == null) false else withContext(repository.coroutineHolder.dispatcher) {
            repository.streamDatabase.isFavourite(streamData)
        }
        // seriesInfo receives a Boolean here, true only when the database reports the series as a
        // favourite.
        viewModel.seriesInfo.value = favourite
    }
}
