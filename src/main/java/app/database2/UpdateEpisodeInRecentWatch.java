/*
 * Records which episode and season a series is at in the recent-watch table for the current user,
 * as a coroutine returning the number of rows changed. It opens a writable handle, stores it in
 * the helper's database field, builds the new column values and updates rows matching the series
 * id and user id. The outcome, including failures, is logged through ViewBindings before it is
 * returned.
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

public final class UpdateEpisodeInRecentWatch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ Integer episodeId;
    public final /* synthetic */ int season;
    public final /* synthetic */ String seriesId;

    public UpdateEpisodeInRecentWatch(DatabaseRepository databases, Integer num, int i2, String str, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.episodeId = num;
        this.season = i2;
        this.seriesId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateEpisodeInRecentWatch(this.databases, this.episodeId, this.season, this.seriesId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((UpdateEpisodeInRecentWatch) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.databases.recentWatchDatabase;
        Integer episodeId = this.episodeId;
        int season = this.season;
        String seriesId = this.seriesId;
        // This open runs before the try, so a failure to get the database is not logged here and
        // reaches the caller.
        recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
        // -1 means no update ran, because the handle was null or an exception occurred. 0 means
        // the update ran but no row matched.
        int result = -1;
        try {
            ContentValues values = new ContentValues();
            values.put("episode_id", episodeId);
            values.put("season", Integer.valueOf(season));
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
                // Every row for this series and user gets the same episode and season. For
                // example, seriesId 55 at season 2 with one stored row returns 1. A null seriesId
                // becomes the text null through String.valueOf.
                result = database.update("table_recent_watches", values,
                        "series_id=? AND userid=?", new String[]{String.valueOf(seriesId), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(recentWatchDatabase, String.valueOf(e.getCause()));
        } finally {
            // The finally block logs the result on every path, so a failed update still writes a
            // line ending in -1.
            ViewBindings.log(recentWatchDatabase, "Update Episode in Recent watch table result->" + result);
        }
        return Integer.valueOf(result);
    }
}
