/*
 * Creates and versions the local SQLite store for programme guide entries and lets callers end a
 * transaction that is open on it. The schema text is kept in createTableQuery, so onCreate and
 * onUpgrade build the same table. A version change drops every guide row.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the programmes of the imported XMLTV guide in epg_database.db, table epg: title, start,
 * stop (XMLTV times), description and channel_id. EpgSaveSuspend replaces the table's rows in one
 * transaction; EpgHelper reads them.
 */
public final class EpgDatabase extends SQLiteOpenHelper {
    @NotNull
    public final String createTableQuery = "CREATE TABLE IF NOT EXISTS epg(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,start TEXT,stop TEXT,description TEXT,channel_id TEXT)";
    @Nullable
    public SQLiteDatabase database;

    public EpgDatabase(@NotNull Context context) {
        super(context, "epg_database.db", null, 1);
    }

    @Override
    public void onCreate(@NotNull SQLiteDatabase db) {
        this.database = db;
        db.execSQL(createTableQuery);
    }

    @Override
    public void onUpgrade(@NotNull SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS epg");
        onCreate(db);
    }

    /** Ends the open transaction, if any; without setTransactionSuccessful it rolls back. */
    public final void endTransaction() {
        try {
            // This works only on the handle in the public database field, which onCreate sets.
            // When that field is null or not in a transaction, the call does nothing, and errors
            // from ending it are logged, not thrown.
            SQLiteDatabase db = this.database;
            if (db != null && db.inTransaction()) {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
