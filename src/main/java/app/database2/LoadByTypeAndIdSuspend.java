/*
 * A suspend block that asks the repository's RecentWatchDatabase whether the item with the
 * captured type and id is in the recent-watch list, and returns the answer as its result.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LoadByTypeAndIdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    public final String $type;
    public final String $id;

    public LoadByTypeAndIdSuspend(DatabaseRepository databaseRepository, String type, String id, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$type = type;
        this.$id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies both captured strings, so every run queries the same type and id.
        return new LoadByTypeAndIdSuspend(this.this$0, this.$type, this.$id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadByTypeAndIdSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Arguments go in type-then-id order, matching the fields captured in the constructor.
        return this.this$0.recentWatchDatabase.isInRecentWatch(this.$type, this.$id);
    }
}
