/*
 * Publishes a stream list to viewModel.emptyState. It prefers the ToastMaker.getCache() list, then
 * repo.queryStreams, then the merged "movie" and "series" clearStreams results. A non-empty result
 * is cached, so later runs return early.
 */
package app.coroutines

import com.velbevel.devplayer.models.StreamDataModel

import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import app.database2.DatabaseRepository
import app.database.ToastMaker

class CombinedCategoryJob(private val viewModel: StreamCatViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form that StreamCategoryFragment2 hands to BuildersKt.launch. */
    constructor(viewModel: StreamCatViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // A null cache or a null list falls back to an empty list, which sends control down the
        // repository path.
        val cached = ToastMaker.getCache()?.list ?: arrayListOf()
        if (cached.isNotEmpty()) { viewModel.emptyState.value = cached; return }
        val repo = viewModel.repository as DatabaseRepository
        var data = repo.queryStreams("0", "backdrop", "all")
        // Nothing stored for this filter: merge the movie and series categories instead
        if (data.isNullOrEmpty()) {
            val merged = arrayListOf<StreamDataModel>()
            repo.clearStreams("movie" ).let { if (it.isNotEmpty()) merged.addAll(it) }
            repo.clearStreams("series").let { if (it.isNotEmpty()) merged.addAll(it) }
            data = merged
        }
        // Empty results are not cached, so the next run queries the repository again.
        if (!data.isNullOrEmpty()) ToastMaker.getCache()?.list = data
        viewModel.emptyState.value = data
    }
}
