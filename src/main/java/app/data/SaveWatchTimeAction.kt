/*
 * Writes one watch-position row into the audio/video table through the repository's database
 * helper. It uses SQLite's replace-on-conflict, so a second save for the same id overwrites the
 * row instead of failing.
 */
package app.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.repository.AppRepository
import app.storage.LocalRepository
import com.velbevel.ndplayer.models.FileModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the watch position of [fileModel] (its id and watchTime) as a new row, replacing any row
 * of the same id; gives the row id, or -1 when the write failed.
 */
class SaveWatchTimeAction(
    private val repository: AppRepository,
    private val fileModel: FileModel,
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        val values = ContentValues()
        values.put("id", fileModel.id)
        values.put("watchtime", fileModel.watchTime)
        // A thrown database error is logged and reported as -1, the same value
        // insertWithOnConflict returns on failure, so callers check one sentinel.
        return try {
            repository.dbHelper.writableDatabase
                .insertWithOnConflict(LocalRepository.TABLE_AUDIO_VIDEO, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }
    }
}
