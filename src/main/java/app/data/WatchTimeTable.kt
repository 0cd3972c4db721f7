package app.data

import android.database.sqlite.SQLiteOpenHelper
import app.repository.AppRepository

/**
 * The table of the local player's watch positions, table_audio_video: one row per file id
 * ("id") with its position in milliseconds ("watchtime").
 */
internal object WatchTimeTable {
    const val TABLE = "table_audio_video"

    fun helper(repository: AppRepository): SQLiteOpenHelper = repository.dbHelper as SQLiteOpenHelper
}
