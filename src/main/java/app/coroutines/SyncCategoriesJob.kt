/*
 * Invoking it only shows the refresh dialog through the static showRefreshDialog, with a new
 * holder, the context and the type; viewModel and completion take no part.
 */
package app.coroutines

import android.content.Context
import app.media.ExternalPlayerViewHolder
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sync button of a category list and the menu's "Refresh Data" (StreamCatViewModel.
 * syncCategories): asks in the refresh dialog (refresh_data_alert) whether to load [type]'s
 * categories and streams again ("all" for everything); its confirm button clears that type's
 * import state and opens the import screen (app.cast.ImportClickListener).
 */
class SyncCategoriesJob(
    private val viewModel: StreamCatViewModel,
    private val context: Context,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Showing a dialog needs the main thread, so the scope this runs in must dispatch there.
        ExternalPlayerViewHolder.showRefreshDialog(ExternalPlayerViewHolder(0, 0), context, type)
    }
}
