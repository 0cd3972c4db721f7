/*
 * Runs, as a coroutine body, the recent-watch deletion for one stream id and stream type, and
 * hands back the integer that deleteRecentWatch returns. The caller supplies the repository and
 * both keys. invoke builds a fresh instance bound to the awaiting continuation and runs it once.
 */
package app.database2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CountStreamRows extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ String streamId;
    public final /* synthetic */ String streamType;

    public CountStreamRows(DatabaseRepository databases, String streamId, String streamType, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.streamId = streamId;
        this.streamType = streamType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        String str = streamId;
        String str2 = streamType;
        return new CountStreamRows(this.databases, str, str2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((CountStreamRows) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the database is not touched in
        // that case.
        ResultKt.throwOnFailure(obj);
        return Integer.valueOf(this.databases.recentWatchDatabase.deleteRecentWatch(this.streamId, this.streamType));
    }
}
