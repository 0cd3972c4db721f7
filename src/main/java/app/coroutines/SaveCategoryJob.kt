package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.CategoryInsertJob
import app.database2.DataRepository
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

/**
 * Suspends until the insert finishes on the repository dispatcher, keeping the caller's thread
 * free of database work.
 */
suspend fun saveCategoryJob(viewModel: StreamCatViewModel, category: CategoryModel, isFav: Boolean) {
    val repository = viewModel.repository as DataRepository
    withContext(repository.coroutineHolder.dispatcher, CategoryInsertJob(repository, category, isFav))
}
