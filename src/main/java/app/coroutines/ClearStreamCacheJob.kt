/*
 * Runs DeletePlaylistCategories for one stream type on the repository's dispatcher and suspends
 * until it finishes, with no toast or result reported.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DatabaseRepository as DataRepository
import app.database2.DeletePlaylistCategories
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun clearStreamCacheJob(viewModel: StreamCatViewModel, streamType: String) {
    val repository = viewModel.repository as DataRepository
    withContext(repository.coroutineHolder.dispatcher, DeletePlaylistCategories(repository, streamType, null)
    )
}
