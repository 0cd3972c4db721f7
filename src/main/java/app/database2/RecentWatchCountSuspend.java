/*
 * A suspend block that counts the recent-watch rows belonging to the current user for one stream
 * type. It reads the user id from AppPreferences under userId, then runs the parameterised query
 * on the writable RecentWatchDatabase. The cursor's row count is returned as an Integer. Errors
 * are printed and passed to m4.y_2.k, which leaves the count at zero.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.RecentWatchDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.prefs.AppPreferences;
import kotlin.ResultKt;

public final class RecentWatchCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    public final String $type;

    public RecentWatchCountSuspend(DatabaseRepository databaseRepository, String type, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentWatchCountSuspend(this.this$0, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RecentWatchCountSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.this$0.recentWatchDatabase;
        String type = this.$type;
        recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
        SharedPreferences preferences = AppPreferences.preferences;
        // -1 is the fallback when preferences are unset or the stored value is null. The query
        // then matches rows stored with user id -1.
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        String query = "SELECT *FROM table_recent_watches WHERE userid=? AND stream_type=?";
        Cursor cursor = null;
        int count = 0;
        try {
            SQLiteDatabase database = recentWatchDatabase.database;
            if (database != null) {
                // Both values are bound as arguments rather than joined into the SQL text.
                cursor = database.rawQuery(query, new String[]{userId, type});
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            if (cursor != null) {
                // getCount gives the size of the whole result, so three matching rows make the
                // block return 3.
                count = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
            m4.y_2.k(recentWatchDatabase, String.valueOf(e.getCause()));
        } finally {
            // Closed in finally so the cursor is released even after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // The count stays 0 if the database handle was null or the query threw.
        return new Integer(count);
    }
}
