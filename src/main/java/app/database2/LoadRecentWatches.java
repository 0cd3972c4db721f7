/*
 * Reads recent-watch entries, newest id first, and returns them after the database's
 * locked-category filter. With the type "all" every row is read. Any other type limits the query
 * to the current user, taken from shared preferences, and to that stream type. Rows are mapped by
 * RecentWatchDatabase.streamFromCursor. A failure is printed and logged, and the list as built so
 * far is returned.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.prefs.AppPreferences;
import app.database.RecentWatchDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRecentWatches extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository dataRepository;
    public final String type;

    public LoadRecentWatches(DatabaseRepository dataRepository, String type, Continuation continuation) {
        super(2, continuation);
        this.dataRepository = dataRepository;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecentWatches(this.dataRepository, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecentWatches) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.dataRepository.recentWatchDatabase;
        String type = this.type;
        ArrayList list = new ArrayList<>();
        String query;
        String[] selectionArgs;
        if (Intrinsics.areEqual(type, "all")) {
            query = "SELECT * FROM table_recent_watches ORDER BY id DESC";
            selectionArgs = null;
        } else {
            SharedPreferences preferences = AppPreferences.preferences;
            // The value falls back to "-1" when preferences are not loaded or hold no userId, and
            // the query then looks for rows stored with userid -1.
            String userId = "-1";
            if (preferences != null) {
                String string = preferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            query = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type=? ORDER BY id DESC";
            // The values fill the ? placeholders in order: user id first, then stream type.
            selectionArgs = new String[]{userId, type};
        }
        Cursor cursor = null;
        try {
            SQLiteDatabase writableDatabase = recentWatchDatabase.getWritableDatabase();
            // The handle is stored on the database object so its helpers can reuse it.
            recentWatchDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                cursor = writableDatabase.rawQuery(query, selectionArgs);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(RecentWatchDatabase.streamFromCursor(cursor));
                } while (cursor.moveToNext());
            }
            // The filter runs for every type, "all" included. If it throws, the unfiltered rows
            // are still returned because the assignment never happens.
            list = recentWatchDatabase.filterLockedCategories(type, list);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(recentWatchDatabase, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including after an exception.
                cursor.close();
            }
        }
        return list;
    }
}
