/*
 * Picks one of the repository's stream queries from the category id and the isLocal flag, then
 * writes the resulting list to liveCategories. It is a suspend lambda for a coroutine builder, and
 * the scope it receives is unused.
 */
package app.coroutines

import app.database2.CategoryLookup
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.withContext
import java.util.ArrayList

class LoadStreamListJob(
    private val categoryId: String,
    private val viewModel: StreamCatViewModel,
    private val sortOrder: String,
    private val isLocal: Boolean,
    private val query: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable form that StreamCatViewModel.refreshCategories builds (a null continuation). */
    constructor(categoryId: String, viewModel: StreamCatViewModel, sortOrder: String, isLocal: Boolean, query: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(categoryId, viewModel, sortOrder, isLocal, query)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val repo = viewModel.repository
        // Branches are tried in order, so the ids "-4" and "-3" win over isLocal and never reach
        // CategoryLookup. For "-3", "favourite" takes the argument slot the other branches give to
        // sortOrder, and sortOrder takes the query's slot.
        val list = when {
            categoryId == "-4" -> repo.fetchStreams(sortOrder)
            categoryId == "-3" -> repo.queryStreams(categoryId, "favourite", sortOrder)
            !isLocal -> repo.queryStreams(categoryId, sortOrder, query)
            else -> {
                val exists = withContext(repo.coroutineHolder.context) {
                    CategoryLookup(repo, query, categoryId)
                }
                // A true result from CategoryLookup yields an empty list; only false falls through
                // to queryStreams.
                if (exists) ArrayList() else repo.queryStreams(categoryId, sortOrder, query)
            }
        }
        viewModel.liveCategories.value = list
    }
}
