/*
 * Runs one lookup off the caller's context and stores its result in the view model.
 */
package coroutines

import app.database2.LoadByTypeSuspend
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The offline play of a movie (ActionCallback kind 0, the dialog's "play offline"): looks up the
 * downloaded file of [streamId] in the downloads database on the repository's dispatcher and
 * posts it, or null when there is none, to the view model's movieInfo, whose observer opens it.
 */
class LoadMovieInfoJob(
    private val viewModel: MovieSeriesViewModel,
    private val streamId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The assignment happens only after withContext returns, back on the launching coroutine's
        // own context, so the value is published from there and not from the repository's
        // dispatcher.
        viewModel.movieInfo.value = withContext(viewModel.streamRepository.coroutineHolder.context) {
            LoadByTypeSuspend(viewModel.streamRepository, streamId)
        }
    }
}
