/*
 * Runs StreamDatabase.dropStreamTables on the repository's stream database as a coroutine body and
 * completes with Unit. create binds a new instance to the given continuation, and invoke runs it
 * straight away.
 */
package app.database2;

import app.database.StreamDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearStreamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;

    public ClearStreamsCoroutine(DatabaseRepository databaseRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = databaseRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearStreamsCoroutine coroutine = (ClearStreamsCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's own value is dropped, and invoke always hands back Unit, so callers learn
        // nothing about how the drop went.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStreamsCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failed Result, before any table is touched.
        ResultKt.throwOnFailure(result);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        streamDatabase.dropStreamTables();
        return Unit.INSTANCE;
    }
}
