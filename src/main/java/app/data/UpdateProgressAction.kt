/*
 * Updates the watchtime column of the rows in the audio/video table whose id matches, and returns
 * how many rows changed.
 */
package app.data

import android.content.ContentValues
import app.repository.AppRepository
import app.storage.LocalRepository
import kotlinx.coroutines.CoroutineScope

/** Replaces the saved watch position of the file [id] with [watchTime] milliseconds. */
class UpdateProgressAction(
    private val repository: AppRepository,
    private val id: String,
    private val watchTime: Int,
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val values = ContentValues()
        values.put("watchtime", watchTime.toLong())
        // A result of 0 means no row changed, whether the id has no saved row or the write threw.
        return try {
            repository.dbHelper.writableDatabase
                .update(LocalRepository.TABLE_AUDIO_VIDEO, values, "id=?", arrayOf(id))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
