/*
 * Switches to the repository's dispatcher for the delete and suspends the caller until it has
 * finished.
 */
package tasks

import app.database2.DatabaseRepository
import app.prefs.AppPreferences
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Clears the current user's watch history of one stream type ("movie", "series", "live") on the
 * repository's dispatcher.
 */
class ClearCategoryTask(
    private val viewModel: StreamCatViewModel,
    private val type: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws a ClassCastException if the view model's repository is of another kind.
        val repository = viewModel.repository as DatabaseRepository
        withContext(repository.coroutineHolder.dispatcher) {
            // The recent-watch table filters on the profile id it is given; "-1" is no stored user.
            val userId = AppPreferences.preferences?.getString("userId", "-1") ?: "-1"
            // The delete covers only rows of this type for this user id.
            repository.recentWatchDatabase.removeRecentWatchesByType(type, userId)
        }
    }
}
