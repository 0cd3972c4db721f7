/*
 * Saves the watch time of one episode in the series recent-watch table for the current user, as a
 * coroutine returning the number of rows changed or -1. Opening the writable handle sits inside
 * the try, so a failure to open also yields -1. Errors are printed and logged through
 * ViewBindings, while successful results are returned without a log line.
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

public final class UpdateSeriesWatchTime extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ Integer episodeId;
    public final /* synthetic */ long watchTime;

    public UpdateSeriesWatchTime(DatabaseRepository databases, Integer num, long j2, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.episodeId = num;
        this.watchTime = j2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateSeriesWatchTime(this.databases, this.episodeId, this.watchTime, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((UpdateSeriesWatchTime) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.databases.recentWatchDatabase;
        Integer episodeId = this.episodeId;
        long watchTime = this.watchTime;
        int update;
        try {
            // The handle is stored in the helper's database field, then read back from there for
            // the update.
            recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("watchtime", Long.valueOf(watchTime));
            SQLiteDatabase database = recentWatchDatabase.database;
            if (database != null) {
                // Falls back to -1 when preferences or the stored userId is null.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // Matching is by episode id and user only. For example, episode 7001 with one row
                // for the user returns 1, and an episode without a row returns 0. A null episodeId
                // becomes the text null through String.valueOf.
                update = database.update("table_series_recent_watch", values, "episode_id=? AND userid=?",
                        new String[]{String.valueOf(episodeId), userId});
            } else {
                update = -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(recentWatchDatabase, String.valueOf(e.getCause()));
            // -1 distinguishes a failure or missing handle from 0, which means the update ran but
            // matched nothing.
            update = -1;
        }
        return Integer.valueOf(update);
    }
}
