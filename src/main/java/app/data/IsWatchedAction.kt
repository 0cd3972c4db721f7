/*
 * Queries at most one row with that id; moveToFirst is true only when a row came back.
 */
package app.data

import app.repository.AppRepository
import app.storage.LocalRepository
import kotlinx.coroutines.CoroutineScope

/** Whether the file [id] has a saved watch position. */
class IsWatchedAction(
    private val repository: AppRepository,
    private val id: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            repository.dbHelper.readableDatabase
                .rawQuery("SELECT id FROM ${LocalRepository.TABLE_AUDIO_VIDEO} WHERE id=? LIMIT 1", arrayOf(id))
                .use { it.moveToFirst() }
        } catch (e: Exception) {
            // use closes the cursor even when reading throws; any exception is printed and reads
            // as not watched.
            e.printStackTrace()
            false
        }
    }
}
