/*
 * Coroutine body that fetches recent watches for all users from the RecentWatchDatabase in the
 * holder's b field. It wraps them under the key recent_watch_movie with ToastMaker.createResult
 * and returns that value. Nothing suspends, so the work runs in whatever context the caller
 * launches it on.
 */
package app.database2;

import androidx.appcompat.widget.j4_2;

import app.database.RecentWatchDatabase;
import app.database.ToastMaker;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRecentWatchMovies extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final j4_2 this$0;

    public LoadRecentWatchMovies(j4_2 databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadRecentWatchMovies(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
        return ((LoadRecentWatchMovies) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        j4_2 databaseHolder = this.this$0;
        // The filter is the literal all, so no per-user narrowing happens. The cast throws
        // ClassCastException if field b holds another type.
        ArrayList list = ((RecentWatchDatabase) databaseHolder.b).getRecentWatches("all");
        return ToastMaker.createResult(
                "recent_watch_movie",
                list);
    }
}
