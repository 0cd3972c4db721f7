/*
 * SQLiteOpenHelper for the watch-position database. It creates the single table on first open and
 * drops and recreates it when the version changes.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local media player's own database (ModuleProvider id 8, one per application): table
 * table_audio_video keeps the watch position of each device file, one row per file id ("id")
 * with its position in milliseconds ("watchtime"). The local media repository hands it out as its
 * dbHelper.
 */
public final class LocalRepository extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "local_media.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_AUDIO_VIDEO = "table_audio_video";

    public LocalRepository(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so a file has at most one row; a plain second insert for the same
        // id conflicts instead of adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_AUDIO_VIDEO + " (id TEXT PRIMARY KEY, watchtime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved position, because the table is dropped before it is
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_AUDIO_VIDEO);
        onCreate(db);
    }
}
