/*
 * Wraps one SQLiteDatabase and runs Handler callbacks over it. perform runs the handler inside a
 * transaction that commits only if the handler returns normally. withCursor runs it over a cursor
 * and closes the cursor in every case.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The event store: runs handlers over its database in a transaction, or over a cursor. */
public class EventDatabase {
    private final SQLiteDatabase database;

    public EventDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Runs the handler on the database in one transaction, rolled back if it throws. */
    public Object perform(Handler handler) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = handler.apply(db);
            // Reached only when the handler returned; if it throws, the exception propagates after
            // endTransaction.
            db.setTransactionSuccessful();
            return result;
        } finally {
            // Always runs; it commits only when setTransactionSuccessful was reached and otherwise
            // rolls back.
            db.endTransaction();
        }
    }

    /** Runs the handler on the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, Handler handler) {
        try {
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
