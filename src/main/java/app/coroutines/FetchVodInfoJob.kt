/*
 * Fetches details for one movie stream, passing the stream model and the stored "url" preference.
 * The outcome is reported under the action type "get_vod_info": to the view model's shared handler
 * on Success, or to onApiFailed on Failure. FetchVodInfoJob captures the stream so the request can
 * be launched later.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel

suspend fun fetchVodInfoJob(viewModel: ImportViewModel, streamData: StreamDataModel) {
    val dataSource = viewModel.dataSource
    val prefs = com.google.android.material.internal.k_2.k
    val response = dataSource.fetchVodInfo(streamData, prefs?.getString("url", "") ?: "")
    if (response is Success) {
        ImportViewModel.handleApiResponse(viewModel, response.data, "get_vod_info")
    }
    if (response is Failure) {
        viewModel.onApiFailed("get_vod_info")
    }
}

/** The launchable job of [fetchVodInfoJob] for one movie. */
class FetchVodInfoJob(
    private val viewModel: ImportViewModel,
    private val streamData: StreamDataModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchVodInfoJob(viewModel, streamData)
}
