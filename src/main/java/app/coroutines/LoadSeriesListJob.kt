package app.coroutines

import app.database2.ClearCategoriesByType
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.withContext

class LoadSeriesListJob(
    private val viewModel: MovieSeriesViewModel,
    private val seriesId: String
) {
    suspend fun run() {
        // Runs off the caller's context; the result is assigned to genreLiveData after returning.
        viewModel.genreLiveData.value = withContext(viewModel.streamRepository.coroutineHolder.context) {
            ClearCategoriesByType(viewModel.streamRepository, seriesId)
        }
    }
}
