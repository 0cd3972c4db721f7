/*
 * Loads stream details for one series from the repository and publishes the outcome to
 * MovieSeriesViewModel's live data, as a suspend lambda that a coroutine builder can launch.
 * movieLiveData is set to true before the request and back to false once a Success or Failure
 * arrives. A success can also trigger a second TMDB lookup, whose result goes to episodeList.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.cineplay.R
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel

class FetchStreamDataJob(
    private val streamData: StreamDataModel,
    private val viewModel: MovieSeriesViewModel,
    private val categoryId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form that SeriesDetailActivity builds: categoryId is the series backdrop. */
    constructor(streamData: StreamDataModel, viewModel: MovieSeriesViewModel, categoryId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(streamData, viewModel, categoryId)

    /**
     * The scope argument is unused, so launching this object just runs run() in the caller's
     * coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.movieLiveData.value = true
        // The first argument is the "url" preference string, and an empty string is passed when
        // the preferences object is null.
        val result = viewModel.repository.fetchStreamData(
            com.google.android.material.internal.k_2.k?.getString("url", "") ?: "",
            categoryId,
            streamData
        )
        if (result is Success) {
            val data = (result as Success<StreamDataModel>).data
            viewModel.movieLiveData.value = false
            viewModel.popularLiveData.value = data
            // The TMDB info with the cast, when the series info gives its tmdb_id; a failed call
            // posts nothing.
            val tmdbId = data.tmdbId ?: 0
            // A null tmdbId has become 0 above, so only positive ids reach fetchTmdbInfo.
            if (tmdbId > 0) {
                val info = viewModel.repository.fetchTmdbInfo("tv", tmdbId)
                if (info is Success) viewModel.episodeList.value = info.data
            }
        }
        if (result is Failure) {
            viewModel.toast.showLongToastRes(R.string.error_server_internal)
            // On failure, observers of popularLiveData still get the model that was passed in,
            // unchanged.
            viewModel.popularLiveData.value = streamData
            viewModel.movieLiveData.value = false
        }
    }
}
