/*
 * Loads the ten most recent stream rows of one kind and returns them as a list. The type string
 * picks the table and sort column, and each row is mapped by StreamDatabase.mapStreamData. The
 * list then goes through the locked-stream filter or is emptied, depending on the database's
 * enabled flag. Errors are printed and logged, and the list as built up to the failure is
 * returned.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import app.database.StreamDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRecentStreams extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository dataRepository;
    public final String type;

    public LoadRecentStreams(DatabaseRepository dataRepository, String type, Continuation continuation) {
        super(2, continuation);
        this.dataRepository = dataRepository;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecentStreams(this.dataRepository, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecentStreams) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.dataRepository.streamDatabase;
        String type = this.type;
        ArrayList list = new ArrayList<>();
        Cursor cursor = null;
        try {
            streamDatabase.database = streamDatabase.getWritableDatabase();
            // Only the exact string "series" reads the series table, ordered by last_modified. Any
            // other value, null included, reads the movies table, ordered by added.
            String query = Intrinsics.areEqual(type, "series")
                    ? "SELECT * FROM table_series_stream ORDER BY last_modified DESC LIMIT 10"
                    : "SELECT * FROM table_movies_stream ORDER BY added DESC LIMIT 10";
            SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, null);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The same type string is passed to the mapper for every row.
                    list.add(StreamDatabase.mapStreamData(cursor, type));
                } while (cursor.moveToNext());
            }
            // When enabled is false the result is always empty. When it is true, only the type
            // "movie" goes through filterLockedStreams, so series rows are returned unfiltered.
            if (streamDatabase.enabled) {
                if (!list.isEmpty() && Intrinsics.areEqual(type, "movie")) {
                    list = streamDatabase.filterLockedStreams(type, list);
                }
            } else {
                list.clear();
            }
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            LogUtils.logError(streamDatabase, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(streamDatabase, String.valueOf(e.getCause()));
        } finally {
            // The cursor is closed on every path, including after an exception or when no rows
            // matched.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
