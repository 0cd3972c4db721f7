/*
 * Supplies Room's shared delete statement for WorkProgress rows: variant 0 deletes the row whose
 * work_spec_id is bound to the placeholder, and any other variant clears the whole table.
 */
package app.media;

import androidx.room.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase;

public final class DeleteWorkProgressQuery extends SharedSQLiteStatement {
    public final int variant;

    public DeleteWorkProgressQuery(WorkDatabase workDatabase, int variant) {
        super(workDatabase);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
