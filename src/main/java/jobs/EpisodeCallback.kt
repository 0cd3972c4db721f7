/*
 * Runs as a coroutine body: a database read on another dispatcher, followed by one assignment on
 * the caller's context. ToggleFavouriteJob reuses it after a change to refresh the shown state.
 */
package jobs

import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The movie screen's detail load (MovieDetailActivity.bindDetails): looks up on the database
 * dispatcher whether the movie is a favourite and posts it to favouriteData, which
 * MovieDetailLambda (kind 2) shows on the heart icon and keeps as the activity's isFavourite. A
 * null movie posts false. The series screen's counterpart is [LoadSeriesDetailJob]; the movie's
 * own info comes from LoadFirstStreamJob.
 */
class EpisodeCallback(
    private val streamData: StreamDataModel?,
    private val viewModel: MovieSeriesViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.streamRepository
        // withContext suspends until the database answers, so when a stream exists the read never
        // runs on the caller's thread.
        val favourite = if (streamData == null) false else withContext(repository.coroutineHolder.dispatcher) {
            repository.streamDatabase.isFavourite(streamData)
        }
        // The assignment happens after withContext returns, so it runs on the coroutine's own
        // context rather than on the database dispatcher.
        viewModel.favouriteData.value = favourite
    }
}
