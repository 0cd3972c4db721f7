/*
 * Room insertion adapter that writes each two-string row into the Dependency table; Room prepares
 * the statement from createQuery and calls bind once for each row before running it.
 */
package app.media;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts WorkManager's dependency rows (work_spec_id, prerequisite_id) for DatabaseProvider's
 * dependency-table kind (0); an existing pair is left as it is. A row is a String[2].
 */
final class EntityAdapter extends EntityInsertionAdapter<String[]> {

    final Object owner;
    final int kind;

    EntityAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, String[] row) {
        // Element i goes to placeholder i + 1 because SQLite parameters count from 1, and a null
        // element becomes SQL NULL. For example, {"a", null} binds "a" and then NULL, and a row
        // shorter than two elements throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (row[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, row[i]);
            }
        }
    }
}
