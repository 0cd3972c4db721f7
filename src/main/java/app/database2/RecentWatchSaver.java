/*
 * Runs as a coroutine body that inserts one stream model as a row of table_recent_watches in the
 * repository's recent-watch database, stored under the userId kept in shared preferences. Its
 * result is the insert result boxed as a Long: the new row id, or -1 when the model or database is
 * null, the insert fails, or an exception is thrown. In every case the finally block hands a
 * status message to m4.y_2.k.
 */
package app.database2;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.RecentWatchDatabase;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import app.prefs.AppPreferences;

import text.StringUtils;

public final class RecentWatchSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DatabaseRepository repo;
    public final StreamDataModel model;

    public RecentWatchSaver(StreamDataModel streamDataModel, DatabaseRepository dataRepository, Continuation continuation) {
        super(2, continuation);
        this.repo = dataRepository;
        this.model = streamDataModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentWatchSaver(this.model, this.repo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentWatchSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The message starts in its -1 form so that the finally block still has text when an
        // exception skips the update below.
        String str = "Data added in Recent watch table result->-1";
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase db = this.repo.recentWatchDatabase;
        db.getClass();
        long j = -1;
        try {
            if (model != null) {
                db.database = db.getWritableDatabase();
                // The user id falls back to -1 when the preferences object is null or when
                // getString returns null.
                String userId = "-1";
                SharedPreferences prefs = AppPreferences.sharedPreferences;
                if (prefs != null) {
                    String string = prefs.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                ContentValues values = RecentWatchDatabase.streamToValues(model, userId);
                SQLiteDatabase sQLiteDatabase = db.database;
                if (sQLiteDatabase != null) {
                    // insert returns the new row id, or -1 on error.
                    j = sQLiteDatabase.insert("table_recent_watches", null, values);
                }
            }
            // Reached only without an exception. For example, an insert that returns 7 gives a
            // message ending in result->7.
            str = StringUtils.concat("Data added in Recent watch table result->", j);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is not rethrown, so j keeps its last value, usually -1, and is still
            // returned.
            m4.y_2.k(db, String.valueOf(e.getCause()));
        } finally {
            m4.y_2.k(db, str);
        }
        // The boxed Long is the coroutine's result, and callers get -1 on every failure path.
        return new Long(j);
    }
}
