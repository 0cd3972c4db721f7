/*
 * A suspend block that asks the RecentWatchDatabase of a DatabaseRepository whether a recent-watch
 * entry exists for the captured typeId, and returns that answer.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LoadByCategorySuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    /**
     * A boxed Integer, so it may be null. It is passed on unchanged.
     */
    public final Integer $typeId;

    public LoadByCategorySuspend(DatabaseRepository databaseRepository, Integer typeId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$typeId = typeId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadByCategorySuspend(this.this$0, this.$typeId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadByCategorySuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the database is touched.
        ResultKt.throwOnFailure(obj);
        return this.this$0.recentWatchDatabase.hasEpisodeRecentWatch(this.$typeId);
    }
}
