/*
 * Fetches items from source on the dataSource dispatcher, then passes them to StreamGrouper on the
 * repository dispatcher. Progress is reported through currentStep and the outcome through
 * importSucceeded.
 */
package app.coroutines

import com.velbevel.cineplay.R
import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database2.FetchItemsList
import app.database2.StreamGrouper
import kotlinx.coroutines.withContext

class ImportSaveJob(
    private val model:  ImportViewModel,
    private val source: String
) {
    suspend fun run() {
        val result = withContext(model.dataSource.coroutineHolder.dispatcher) {
            app.database2.FetchItemsList(source, FolderList(model, 1))
        }
        // A null or empty fetch reports failure and skips the grouping step.
        if (result.isNullOrEmpty()) { model.importSucceeded.value = false; return }
        model.currentStep.value = model.toast.getString(R.string.saving_file)
        withContext(model.repository.coroutineHolder.dispatcher) {
            app.database2.StreamGrouper(result)
        }
        model.importSucceeded.value = true
    }
}
