package app.coroutines

import com.velbevel.devplayer.viewmodels.StreamCatViewModel

class LoadSeriesCategoriesJob(private val viewModel: StreamCatViewModel) {
    suspend fun run() {
        // The "series" result is stored in allCategories.
        viewModel.allCategories.value = viewModel.repository.clearStreams("series")
    }
}
