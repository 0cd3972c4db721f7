package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository

/**
 * The fetchStreams("series") result goes to failureLiveData.
 */
internal suspend fun loadSeriesCategoriesCoroutine(viewModel: StreamCatViewModel) {
    viewModel.failureLiveData.value =
        (viewModel.repository as DatabaseRepository).fetchStreams("series")
}
