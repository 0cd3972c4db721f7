/*
 * Removes recent-watch entries of the type named by key for the current user, inside a coroutine
 * that returns the Integer from removeRecentWatchesByType. The user id is read from the app's
 * shared preferences before the call.
 */
package app.database2;

import android.content.SharedPreferences;

import app.database.RecentWatchDatabase;
import app.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QueryUserRows extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ String key;

    /**
     * key is passed unchanged as the type argument of the removal.
     */
    public QueryUserRows(DatabaseRepository databases, String key, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.key = key;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new QueryUserRows(this.databases, this.key, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((QueryUserRows) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecentWatchDatabase recentWatchDatabase = this.databases.recentWatchDatabase;
        int defaultFlag = RecentWatchDatabase.DEFAULT_FLAG;
        SharedPreferences preferences = AppPreferences.preferences;
        // Defaults to -1 when the preferences object is null or the stored userId is null. A
        // stored value such as 7 is used as is.
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        // No try surrounds the call, so exceptions from the database helper reach the awaiting
        // caller.
        return recentWatchDatabase.removeRecentWatchesByType(key, userId);
    }
}
