/*
 * A coroutine body that calls CategoryReplaceJob with the stored url, list and add flag on the
 * repository's dispatcher. invoke forwards to run and ignores its scope.
 */
package app.coroutines

import com.velbevel.devplayer.models.StreamDataModel

import com.velbevel.devplayer.viewmodels.ImportViewModel
import app.database2.CategoryReplaceJob
import kotlinx.coroutines.withContext

class ImportRefreshJob(
    private val model:  ImportViewModel,
    private val list:   ArrayList<StreamDataModel>,
    private val url:    String,
    private val add:    Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form that ImportViewModel.onStreamListLoaded builds (its completion is unused). */
    constructor(model: ImportViewModel, list: ArrayList<StreamDataModel>, url: String, add: Boolean,
        completion: kotlin.coroutines.Continuation<*>?) : this(model, list, url, add)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // withContext suspends until the call returns, so run completes only after it; the call's
        // result is discarded.
        withContext(model.repository.coroutineHolder.dispatcher) {
            app.database2.CategoryReplaceJob(url, list, add)
        }
    }
}
