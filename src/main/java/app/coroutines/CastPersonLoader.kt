package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

/**
 * Sets movieLiveData true before the fetch; every branch sets it back to false once the fetch
 * returns.
 */
suspend fun loadCastPerson(viewModel: MovieSeriesViewModel, personId: Int) {
    viewModel.movieLiveData.value = true
    when (val result = viewModel.repository.fetchPersonImages(personId)) {
        is Success -> {
            val body = result.data
            viewModel.movieLiveData.value = false
            // The cast throws ClassCastException if the success payload is another type.
            viewModel.topRatedLiveData.value = body as TMDBCastPersonResponse
        }
        // A redirect (app.net.Error) gives no person, as a failure does.
        is app.net.Error -> viewModel.movieLiveData.value = false
        is Failure -> {
            result.throwable
            viewModel.movieLiveData.value = false
            viewModel.topRatedLiveData.value = null
        }
    }
}

/** The launchable job of [loadCastPerson] for one TMDB person id. */
class CastPersonLoader(
    private val viewModel: MovieSeriesViewModel,
    private val personId: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadCastPerson(viewModel, personId)
}
