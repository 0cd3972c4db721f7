/*
 * Inserts one category with its favourite flag through CategoryInsertJob on the repository's
 * dispatcher, suspending until the insert block returns. SaveCategoryJob holds the category and
 * the flag so the same insert can be launched later as a coroutine block.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.CategoryInsertJob
import app.database2.DatabaseRepository as DataRepository
import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun saveCategoryJob(viewModel: StreamCatViewModel, category: CategoryModel, isFav: Boolean) {
    val repository = viewModel.repository as DataRepository
    // isFav is passed straight through, and no toast or return value reports the outcome.
    withContext(repository.coroutineHolder.dispatcher, CategoryInsertJob(repository, category, isFav, null))
}

/** The launchable job of [saveCategoryJob]. */
class SaveCategoryJob(
    private val viewModel: StreamCatViewModel,
    private val category: CategoryModel,
    private val isFav: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveCategoryJob(viewModel, category, isFav)
}
