package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository

/**
 * The fetchStreams("movie") result goes to isLoadings.
 */
internal suspend fun loadMovieCategoriesCoroutine(viewModel: StreamCatViewModel) {
    viewModel.isLoadings.value =
        (viewModel.repository as DatabaseRepository).fetchStreams("movie")
}
