package app.data

import android.content.ContentValues
import app.repository.AppRepository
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
        return try {
            WatchTimeTable.helper(repository).writableDatabase
                .update(WatchTimeTable.TABLE, values, "id=?", arrayOf(id))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}
