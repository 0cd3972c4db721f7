package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel

class LoadMovieCategoriesJob(private val viewModel: StreamCatViewModel) {
    suspend fun run() {
        // The "movie" result is stored in seriesCategories.
        viewModel.seriesCategories.value = viewModel.repository.clearStreams("movie")
    }
}
