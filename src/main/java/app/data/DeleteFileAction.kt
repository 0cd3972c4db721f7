/*
 * Deletes the rows whose id column equals [id] and returns SQLite's count of removed rows.
 */
package app.data

import app.repository.AppRepository
import app.storage.LocalRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Forgets the saved watch position of the file [id] (a file played to its end starts from the
 * beginning next time); gives the number of rows removed.
 */
class DeleteFileAction(
    private val repository: AppRepository,
    private val id: String,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        return try {
            repository.dbHelper.writableDatabase
                .delete(LocalRepository.TABLE_AUDIO_VIDEO, "id=?", arrayOf(id))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
