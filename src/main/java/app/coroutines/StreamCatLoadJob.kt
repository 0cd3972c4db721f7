/*
 * Filters items by query on the repository's dispatcher and publishes the result to
 * recentCategories when isEpg is true, otherwise to movieCategories. When showLoading is set,
 * streamLoading stays true while the work runs. invoke forwards to run, so the object can be
 * launched as a coroutine body.
 */
package app.coroutines

import com.velbevel.devplayer.models.StreamDataModel

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository
import app.database2.FilterStreamsCoroutine
import kotlinx.coroutines.withContext

class StreamCatLoadJob(
    private val showLoading:  Boolean,
    private val viewModel:    StreamCatViewModel,
    private val query:        String,
    private val items:        ArrayList<StreamDataModel>,
    private val isEpg:        Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form that StreamCategoryFragment3 hands to BuildersKt.launch. */
    constructor(showLoading: Boolean, viewModel: StreamCatViewModel, query: String, items: ArrayList<StreamDataModel>, isEpg: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(showLoading, viewModel, query, items, isEpg)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        if (showLoading) viewModel.streamLoading.value = true
        // The cast throws ClassCastException if repository is not a DatabaseRepository.
        val list = withContext((viewModel.repository as DatabaseRepository).coroutineHolder.dispatcher) {
            FilterStreamsCoroutine(query, items)
        }
        // The filtered list goes to exactly one of the two values, chosen by isEpg.
        if (isEpg) viewModel.recentCategories.value = list
        else         viewModel.movieCategories.value  = list
        // streamLoading is cleared only after the list is published, so observers receive the data
        // before loading ends.
        if (showLoading) viewModel.streamLoading.value = false
    }
}
