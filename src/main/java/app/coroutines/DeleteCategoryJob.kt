/*
 * Runs QueryUserRows for one category id on the repository's dispatcher, then shows a
 * delete-success toast.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DatabaseRepository as DataRepository
import app.database2.QueryUserRows
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun deleteCategoryJob(viewModel: StreamCatViewModel, streamCategoryId: String) {
     val repository = viewModel.repository as DataRepository
        withContext(repository.coroutineHolder.dispatcher, QueryUserRows(repository, streamCategoryId, null)
        )
    // The block's result is not checked, so this toast follows whatever it returned.
    viewModel.toastMaker.showSuccess(R.string.delete_successfully)
}
