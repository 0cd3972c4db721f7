/*
 * Collects series streams that have a backdrop path or a cover into the view model's
 * movieInfoList. It then launches a coroutine in viewModelScope with that list and the "backdrop"
 * mode, and marks the import complete.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import com.velbevel.devplayer.models.StreamDataModel
import com.velbevel.devplayer.viewmodels.ImportViewModel
import kotlinx.coroutines.launch

suspend fun loadSeriesBackdropsJob(viewModel: ImportViewModel) {
    val repository = viewModel.repository
    val result = repository.clearStreams("series") as ArrayList<StreamDataModel>
    if (result.isNotEmpty()) {
        for (model in result) {
            // Models with both fields null or empty are skipped. The list is only appended to, so
            // entries left from earlier runs stay in it.
            if (!model.backdropPath.isNullOrEmpty() || !model.cover.isNullOrEmpty())
                viewModel.movieInfoList.add(model)
        }
    }
    if (viewModel.movieInfoList.isNotEmpty()) {
        val list = viewModel.movieInfoList
        viewModel.viewModelScope.launch { ImportStreamsCoroutine(viewModel, list,
            "backdrop", false
        )
        }
    }
    // importComplete is set without waiting for the launched coroutine.
    viewModel.importComplete.value = true
}

/** The launchable job of [loadSeriesBackdropsJob]. */
class LoadSeriesBackdropsJob(
    private val viewModel: ImportViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadSeriesBackdropsJob(viewModel)
}
