package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

suspend fun loadFirstStream(
    streamData: StreamDataModel,
    viewModel: MovieSeriesViewModel
) {
    val repository = viewModel.repository
    // With no stored preferences or no "url" key, an empty url is passed to the fetch.
    val url = com.google.android.material.internal.k_2.k?.getString("url", "") ?: ""
    when (val result = repository.fetchVodInfo(streamData, url)) {
        is Success -> {
            val body = result.data
            // Unchecked cast; the element type is not verified at runtime.
            val list = body as ArrayList<StreamDataModel>
            // Only the first stream is used, and an empty list gives null, as a failure does.
            viewModel.favoriteLiveData.value = if (list.isNotEmpty()) list[0] else null
            // The TMDB info with the cast, when the vod info gives the movie's tmdb_id; a failed
            // call posts nothing.
            val tmdbId = list.firstOrNull()?.tmdbId ?: 0
            if (tmdbId > 0) {
                val info = repository.fetchTmdbInfo("movie", tmdbId)
                if (info is Success) viewModel.castData.value = info.data
            }
        }
        // A redirect (app.net.Error) gives no stream, as a failure does.
        is app.net.Error -> viewModel.favoriteLiveData.value = null
        is Failure -> {
            result.throwable
            viewModel.favoriteLiveData.value = null
        }
    }
}

/** The launchable job of [loadFirstStream]. */
class LoadFirstStreamJob(
    private val streamData: StreamDataModel,
    private val viewModel: MovieSeriesViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFirstStream(streamData, viewModel)
}
