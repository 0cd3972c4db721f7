/*
 * A suspend block that reports whether the stream database has any row for a category, type and
 * stream type. It opens the writable database and runs the query text that
 * com.bumptech.glide.d_2.o builds from those three values. It returns true when the cursor has at
 * least one row. Any exception is printed and passed to m4.y_2.k, and the answer stays false.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.StreamDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class FindStreamCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    public final String $categoryId;
    public final String $type;
    public final String $streamType;

    public FindStreamCountSuspend(DatabaseRepository databaseRepository, String categoryId, String type, String streamType, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$categoryId = categoryId;
        this.$type = type;
        this.$streamType = streamType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindStreamCountSuspend(this.this$0, this.$categoryId, this.$type, this.$streamType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FindStreamCountSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.this$0.streamDatabase;
        String categoryId = this.$categoryId;
        String type = this.$type;
        String streamType = this.$streamType;
        // Starts false, so a null database, a failed query or an exception all give false.
        boolean found = false;
        Cursor cursor = null;
        try {
            streamDatabase.database = streamDatabase.getWritableDatabase();
            // The query runs with no bound arguments, so the three values reach SQL only through
            // the built text.
            String query = com.bumptech.glide.d_2.o(categoryId, type, streamType);
            SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, null);
            }
            // Only the row count is read. One matching row gives true, and zero rows give false.
            if ((cursor != null ? cursor.getCount() : 0) > 0) {
                found = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            m4.y_2.k(streamDatabase, String.valueOf(e.getCause()));
        } finally {
            // Closing in finally releases the cursor even when getCount throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Autoboxed to Boolean as the block's result.
        return found;
    }
}
