/*
 * Room insertion adapter that maps each ExternalPlayerLongClickListener to one Preference row
 * through createQuery's statement and bind.
 */
package app.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Inserts preference rows (key, long_value) for ExternalPlayerViewHolder's preference kind; a row with the same key is replaced. */
final class RoomCallback extends EntityInsertionAdapter<ExternalPlayerLongClickListener> {
    final Object owner;
    final int kind;

    RoomCallback(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR REPLACE deletes the row that conflicts on a unique key and inserts the new one, so
        // writing one key twice leaves the last value.
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ExternalPlayerLongClickListener row) {
        statement.bindString(1, row.key);
        // A null Long becomes SQL NULL; any other value is unboxed, so 5L binds as 5 to the second
        // placeholder.
        if (row.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, row.value);
        }
    }
}
