/*
 * Inserts one watched episode into table_series_recent_watch under the user id saved in
 * AppPreferences and returns the new row id boxed as a Long. The insert runs inside a transaction
 * opened on the writable handle, which is marked successful only after the insert returns and
 * closed by recentWatchDatabase.endTransaction in finally. The result is -1 when the handle is
 * null, when insert fails, or when an exception is caught and reported.
 */
package app.database2;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.RecentWatchDatabase;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.prefs.AppPreferences;

import utils.ViewBindings;

/**
 * Coroutine job that inserts a recent series watch record for the current user and returns the new row id.
 */
public final class RecentWatchInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final EpisodeSeasonModel episode;

    public RecentWatchInsertJob(DatabaseRepository repository, EpisodeSeasonModel episode, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentWatchInsertJob(this.repository, this.episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentWatchInsertJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.repository.recentWatchDatabase;
        EpisodeSeasonModel episode = this.episode;
        SQLiteDatabase writableDatabase = recentWatchDatabase.getWritableDatabase();
        recentWatchDatabase.database = writableDatabase;
        if (writableDatabase != null) {
            // The transaction is opened before the try, so the finally block below always follows
            // it.
            writableDatabase.beginTransaction();
        }
        // -1 matches the value SQLiteDatabase.insert returns on failure, so every failure path
        // yields the same result.
        long rowId = -1L;
        try {
            try {
                // Falls back to "-1" when preferences are not loaded or hold no userId, so the row
                // is still written under that id.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String stored = preferences.getString("userId", "-1");
                    if (stored != null) {
                        userId = stored;
                    }
                }
                ContentValues values = RecentWatchDatabase.episodeSeasonToValues(episode, userId);
                SQLiteDatabase database = recentWatchDatabase.database;
                if (database != null) {
                    rowId = database.insert("table_series_recent_watch", null, values);
                }
                SQLiteDatabase transactionDatabase = recentWatchDatabase.database;
                if (transactionDatabase != null) {
                    // Reached only if nothing above threw; Android rolls back a transaction that
                    // ends without being marked successful.
                    transactionDatabase.setTransactionSuccessful();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // The error is reported but not rethrown, so rowId stays -1 and the caller still
                // receives a value.
                ViewBindings.reportDatabaseError(recentWatchDatabase, String.valueOf(exception.getCause()));
            }
        } finally {
            recentWatchDatabase.endTransaction();
        }
        return Long.valueOf(rowId);
    }
}
