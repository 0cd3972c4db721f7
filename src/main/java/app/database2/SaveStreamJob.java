/*
 * Runs StreamDatabase.queryStreamsPaged with the stored sort order, user id, stream id and session
 * id, and returns its result unchanged as the job's value. The job reads only fields fixed at
 * construction, so create can copy it for each continuation.
 */
package app.database2;

import app.database.StreamDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine job that runs a stream query on the stream database and returns its result.
 */
public final class SaveStreamJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final String userId;
    public final String streamId;
    /**
     * Passed as the first argument of queryStreamsPaged, ahead of the string arguments.
     */
    public final int sortOrder;
    public final String sessionId;

    /**
     * The constructor's parameter order differs from the query call's order; keep both in step
     * when adding parameters.
     */
    public SaveStreamJob(DatabaseRepository repository, String userId, String streamId, int sortOrder, String sessionId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.userId = userId;
        this.streamId = streamId;
        this.sortOrder = sortOrder;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveStreamJob(this.repository, this.userId, this.streamId, this.sortOrder, this.sessionId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStreamJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        // No exception is caught here, so any failure in the query propagates to the coroutine
        // caller.
        return streamDatabase.queryStreamsPaged(this.sortOrder, this.userId, this.streamId, this.sessionId);
    }
}
