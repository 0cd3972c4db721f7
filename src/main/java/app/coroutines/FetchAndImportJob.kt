/*
 * Fetches data for one action type using the stored "url" preference. A Success goes to the view
 * model's shared response handler and a Failure goes to onApiFailed, each with the same action
 * type. FetchAndImportJob wraps this as a launchable block.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import com.velbevel.devplayer.viewmodels.ImportViewModel

suspend fun fetchAndImportJob(viewModel: ImportViewModel, actionType: String) {
    val dataSource = viewModel.dataSource
    val prefs = com.google.android.material.internal.k_2.k
    val response = dataSource.fetchSeries(prefs?.getString("url", "") ?: "", actionType)
    if (response is Success) {
        ImportViewModel.handleApiResponse(viewModel, response.data, actionType)
    }
    // A response that is neither Success nor Failure passes both checks and does nothing.
    if (response is Failure) {
        viewModel.onApiFailed(actionType)
    }
}

/** The launchable job of [fetchAndImportJob] for one action type. */
class FetchAndImportJob(
    private val viewModel: ImportViewModel,
    private val actionType: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchAndImportJob(viewModel, actionType)
}
