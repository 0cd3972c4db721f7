package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.tmdb.models.TMDBCastPersonResponse
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

/**
 * Sets movieLiveData true before the fetch; only the failure branch sets it back to false, so
 * success leaves it true.
 */
suspend fun loadCastPerson(viewModel: MovieSeriesViewModel, personId: Int) {
    viewModel.movieLiveData.value = true
    when (val result = viewModel.repository.fetchPersonImages(personId)) {
        is Success -> {
            val body = result.data
            // The cast throws ClassCastException if the success payload is another type.
            viewModel.topRatedLiveData.value = body as TMDBCastPersonResponse
        }
        is Failure -> {
            result.throwable
            viewModel.movieLiveData.value = false
            viewModel.topRatedLiveData.value = null
        }
    }
}
