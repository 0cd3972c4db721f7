/*
 * Fetches the stream list from the stored "url" preference and reports the result under the fixed
 * action type "get_series". Success data goes to the view model's shared handler and a Failure
 * goes to onApiFailed.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.viewmodels.ImportViewModel

suspend fun fetchSeriesJob(viewModel: ImportViewModel) {
    val dataSource = viewModel.dataSource
    val prefs = com.google.android.material.internal.k_2.k
    // No action type is passed to the data source here, so the "get_series" label only matters to
    // the result handlers.
    val response = dataSource.fetchStreamList(prefs?.getString("url", "") ?: "")
    if (response is Success) {
        ImportViewModel.handleApiResponse(viewModel, response.data, "get_series")
    }
    if (response is Failure) {
        viewModel.onApiFailed("get_series")
    }
}

/** The launchable job of [fetchSeriesJob]. */
class FetchSeriesJob(
    private val viewModel: ImportViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchSeriesJob(viewModel)
}
