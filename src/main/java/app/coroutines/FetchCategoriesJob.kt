/*
 * Fetches one category list for the given action type and, on success, records in preferences that
 * the call was made and whether any categories came back. It then hands the data to the view model
 * together with the next import step. Each of the three known action types maps to a stream kind
 * ("movie", "series" or "live") and its own step. An unknown action type does nothing on success,
 * and a Failure goes to onApiFailed with the same action type.
 */
package app.coroutines

import app.net.Failure
import app.net.Success
import app.prefs.AppPreferences
import com.velbevel.devplayer.viewmodels.ImportViewModel

suspend fun fetchCategoriesJob(viewModel: ImportViewModel, actionType: String) {
    val dataSource = viewModel.dataSource
    val prefs = com.google.android.material.internal.k_2.k
    val response = dataSource.fetchMovies(prefs?.getString("url", "") ?: "", actionType)
    if (response is Success) {
        val data = response.data
        // Each branch writes two flags with separate apply calls. For a null or empty list the
        // availability flag is false while the status flag is still true, so later code can tell
        // "called, nothing found" from "not called".
        when (actionType) {
            "get_vod_categories" -> {
                val editor = AppPreferences.editor
                editor?.putBoolean("movieCategoryApiStatus", true)
                editor?.apply()
                val editor2 = AppPreferences.editor
                editor2?.putBoolean("isMovieCategoryAvailable", !data.isNullOrEmpty())
                editor2?.apply()
                viewModel.onStreamListLoaded(data, "movie", viewModel.stepVodCategories)
            }
            "get_series_categories" -> {
                val editor3 = AppPreferences.editor
                editor3?.putBoolean("isSeriesCategoryAvailable", !data.isNullOrEmpty())
                editor3?.apply()
                val editor4 = AppPreferences.editor
                editor4?.putBoolean("seriesCategoryApiStatus", true)
                editor4?.apply()
                viewModel.onStreamListLoaded(data, "series", viewModel.stepSeriesCategories)
            }
            "get_live_categories" -> {
                val editor5 = AppPreferences.editor
                editor5?.putBoolean("isLiveCategoryAvailable", !data.isNullOrEmpty())
                editor5?.apply()
                val editor6 = AppPreferences.editor
                editor6?.putBoolean("liveCategoryApiStatus", true)
                editor6?.apply()
                val livePrefs = AppPreferences.preferences
                var nextStep = viewModel.stepLiveCategories
                // With hideLiveTv set, the live categories are still loaded but the import jumps
                // to the finish step instead of the live step. A null preferences object counts as
                // false.
                if (livePrefs?.getBoolean("hideLiveTv", false) ?: false) {
                    nextStep = viewModel.stepFinish
                }
                viewModel.onStreamListLoaded(data, "live", nextStep)
            }
        }
    }
    if (response is Failure) {
        viewModel.onApiFailed(actionType)
    }
}

/** The launchable job of [fetchCategoriesJob] for one action type. */
class FetchCategoriesJob(
    private val viewModel: ImportViewModel,
    private val actionType: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchCategoriesJob(viewModel, actionType)
}
