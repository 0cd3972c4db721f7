/*
 * Saves the watch time of one stream in the recent-watch table for the current user, as a
 * coroutine returning the number of rows updated or -1. The writable handle is opened before the
 * try and kept in the helper's database field. The watchtime column is set from the captured long,
 * and rows are matched by stream id and user id. The result is logged through ViewBindings on
 * every path before it is returned.
 */
package app.database2;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.RecentWatchDatabase;
import app.prefs.AppPreferences;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRecentWatchTime extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ String streamId;
    public final /* synthetic */ long watchTime;

    public UpdateRecentWatchTime(DatabaseRepository databases, String streamId, long j2, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.streamId = streamId;
        this.watchTime = j2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateRecentWatchTime(this.databases, this.streamId, this.watchTime, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((UpdateRecentWatchTime) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.databases.recentWatchDatabase;
        String streamId = this.streamId;
        long watchTime = this.watchTime;
        recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
        // Stays -1 if the handle is null or the update throws. The update itself returns 0 when
        // the stream has no row for this user.
        int result = -1;
        try {
            ContentValues values = new ContentValues();
            // Stored as a long, so large values such as 3600000 are written unchanged.
            values.put("watchtime", Long.valueOf(watchTime));
            SQLiteDatabase database = recentWatchDatabase.database;
            if (database != null) {
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // String.valueOf turns a null streamId into the text null, which matches only a
                // row stored under that literal.
                result = database.update("table_recent_watches", values,
                        "stream_id=? AND userid=?", new String[]{String.valueOf(streamId), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(recentWatchDatabase, String.valueOf(e.getCause()));
        } finally {
            // Runs on every path, so the log also shows -1 after a failure.
            ViewBindings.log(recentWatchDatabase, "Update recent watch Time in Recent watch table result->" + result);
        }
        return Integer.valueOf(result);
    }
}
