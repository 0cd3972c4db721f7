/*
 * Runs DeleteStreamsByType for one type and id on the repository's dispatcher and shows a
 * delete-success toast only when that block reports true.
 */
package app.coroutines

import kotlinx.coroutines.withContext
import app.database2.DeleteStreamsByType
import app.database2.DatabaseRepository as DataRepository
import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.StreamCatViewModel

suspend fun deleteStreamJob(viewModel: StreamCatViewModel, type: String, id: String) {
    val repository =viewModel.repository as DataRepository
    val result =
        withContext(repository.coroutineHolder.dispatcher, DeleteStreamsByType(repository, type, id, null)
        ) as Boolean

    // A false result ends the job with no toast and no other signal.
    if (result) {
        viewModel.toastMaker.showSuccess(R.string.delete_successfully)
    }
}
