/*
 * Collects playlist categories for the view model's filteredCategories LiveData.
 * removeStream("playlist_category", "all") supplies the candidates. Only those for which
 * updateStreams(id, "playlist", "playlist") returns true are kept.
 */
package app.coroutines

import com.velbevel.devplayer.models.CategoryModel
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository

internal suspend fun loadPlaylistCategoriesCoroutine(viewModel: StreamCatViewModel) {
    val repository = viewModel.repository as DatabaseRepository
    val list = ArrayList<CategoryModel>()
    val playlistCategorys =
        repository.removeStream("playlist_category", "all")
    for (category in playlistCategorys) {
        val isUpdates = repository.updateStreams(category.categoryId, "playlist", "playlist")
        // Categories with a false result are dropped, so an empty list can be posted; unlike
        // loadCategoriesCoroutine, this function writes the LiveData even when the list is empty.
        if (isUpdates) {
            list.add(category)
        }
    }
    viewModel.filteredCategories.value = list
}

/** The launchable job of [loadPlaylistCategoriesCoroutine]; Java callers hand it to BuildersKt.launch. */
class LoadPlaylistCategoriesCoroutine(
    private val viewModel: StreamCatViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadPlaylistCategoriesCoroutine(viewModel)
}
