/*
 * Builds the category list for one user and stream type and publishes it to the view model's
 * categories LiveData. Categories are loaded on the repository dispatcher, and each one gets an
 * updateStreams call before it is kept. A made-up "-2" entry is appended when updateStreams
 * reports true for that id. Categories whose id matches a stream from queryStreams are then marked
 * locked. LoadCategoriesCoroutine wraps the suspend function as a launchable block.
 */
package app.coroutines

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository
import app.database2.loadCategoriesWithFlag
import app.database2.queryStreams
import kotlinx.coroutines.withContext

internal suspend fun loadCategoriesCoroutine(
    viewModel: StreamCatViewModel,
    userId: String?,
    streamType: String,
    canShowAdult: Boolean,
) {
    val repository = viewModel.repository as DatabaseRepository
    val list = ArrayList<CategoryModel>()
    val categories =
        withContext(repository.coroutineHolder.dispatcher) {
            loadCategoriesWithFlag(repository, userId, streamType, canShowAdult)
        }
    for (category in categories) {
        repository.updateStreams(category.categoryId, userId, userId)
        list.add(category)
    }
    // The "-2" category goes last, after every loaded category, and only when updateStreams
    // returns true for its id.
    if (repository.updateStreams("-2", userId, userId)) {
        val uncategory = CategoryModel()
        uncategory.categoryName = "UnCategories"
        uncategory.categoryId = "-2"
        list.add(uncategory)
    }
    // With no categories the LiveData is not written, so it keeps its previous value.
    if (list.isEmpty()) return

    val favourites =
        withContext(repository.coroutineHolder.dispatcher) {
            queryStreams(repository, userId, false)
        }
    if (favourites != null && favourites.isNotEmpty()) {
        for (favourite in favourites) {
            for (category in list) {
                // A stream with categoryId "5" locks only the category with id "5"; several
                // matching streams just set the same flag again.
                if (favourite.categoryId == category.categoryId) {
                    category.locked = true
                }
            }
        }
    }
    viewModel.categories.value = list
}

/** The launchable job of [loadCategoriesCoroutine]; Java callers hand it to BuildersKt.launch. */
class LoadCategoriesCoroutine(
    private val viewModel: StreamCatViewModel,
    private val userId: String?,
    private val streamType: String,
    private val canShowAdult: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadCategoriesCoroutine(viewModel, userId, streamType, canShowAdult)
}
