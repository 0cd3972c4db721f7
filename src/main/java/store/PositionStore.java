/*
 * Answers each check with one parameterized query through the given helper, which owns the
 * database and keeps it open.
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved watch positions of the local player's files (table table_audio_video of the local
 * media database, one row per file id with its position in ms): the local media repository
 * hands one out as its store, and the file player asks it whether a file was watched before.
 */
public final class PositionStore {
    private final SQLiteOpenHelper helper;

    public PositionStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Whether a position over 0 is saved for the file with this id. */
    public boolean contains(String id) {
        SQLiteDatabase database = helper.getReadableDatabase();
        try (Cursor cursor = database.rawQuery("SELECT watchtime FROM table_audio_video WHERE id=? LIMIT 1", new String[]{id})) {
            // No row gives false, and so does a saved position of 0; with duplicate ids only the
            // first row found is read, and try-with-resources closes the cursor.
            return cursor.moveToFirst() && cursor.getLong(0) > 0L;
        }
    }
}
