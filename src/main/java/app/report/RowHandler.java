/*
 * Cursor callback that totals dropped-event counts. For each row it adds column 2 to the total
 * stored under that row's column-0 source and to counter.count. It returns the same map it was
 * given.
 */
package app.report;

import android.database.Cursor;

import java.util.Map;

import app.media.Counter;
import app.storage.EventDatabase;
import app.storage.Handler;

/**
 * Reads dropped-event rows (log_source, reason, count) into the map, keyed by log source, and
 * adds each count to the counter; returns the map.
 */
public final class RowHandler implements Handler {
    public final EventDatabase database;
    public final Map map;
    public final Counter counter;
    public final int kind;

    public RowHandler(EventDatabase database, Map map, Counter counter, int kind) {
        this.database = database;
        this.map = map;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // moveToNext from the start visits every row; an empty cursor leaves the map and the
        // counter unchanged.
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // Column 1, the reason, is not read, so counts for one source under different reasons
            // merge into a single entry.
            long dropped = cursor.getLong(2);
            Object old = map.get(source);
            // A missing or non-Long entry starts from 0. Example: rows (a, r1, 3) and (a, r2, 4)
            // leave a mapped to 7 and add 7 to the counter.
            map.put(source, (old instanceof Long ? (Long) old : 0L) + dropped);
            counter.count += dropped;
        }
        return map;
    }
}
