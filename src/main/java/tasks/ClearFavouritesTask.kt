/*
 * Switches to the repository's dispatcher, reads the current user id and deletes the matching rows
 * in one call on the writable stream database; the caller suspends until that call returns.
 */
package tasks

import app.database2.DatabaseRepository
import app.prefs.AppPreferences
import com.velbevel.devplayer.viewmodels.StreamCatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Deletes the current user's rows of one stream type ("movie", "series", "live") from a stream
 * table ("favourite" for the favourites list) on the repository's dispatcher. A null type
 * matches no row.
 */
class ClearFavouritesTask(
    private val viewModel: StreamCatViewModel,
    private val type: String?,
    private val table: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository as DatabaseRepository
        withContext(repository.coroutineHolder.dispatcher) {
            // "-1" stands for no stored user, as in the other stream-table queries.
            val userId = AppPreferences.preferences?.getString("userId", "-1") ?: "-1"
            try {
                repository.streamDatabase.writableDatabase.delete(
                    com.bumptech.glide.d_2.v(table),
                    "userid=? AND stream_type=?",
                    arrayOf(userId, type.toString()),
                )
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }
}
