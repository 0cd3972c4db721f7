/*
 * Runs StreamDatabase.queryStreams with a category id, a type and an extra value, and returns its
 * list unchanged as the coroutine's value. DatabaseRepository.queryStreams builds one of these and
 * runs it on its dispatcher. create copies the four captured values onto a new instance for each
 * continuation, and invoke runs the body at once with Unit; the body never suspends.
 */
package app.database2;

import app.database.StreamDatabase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StreamQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final String categoryId;
    public final String type;
    public final String extra;

    public StreamQueryCoroutine(DatabaseRepository databaseRepository, String categoryId, String type, String extra,
                                Continuation continuation) {
        super(2, continuation);
        this.repository = databaseRepository;
        this.categoryId = categoryId;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StreamQueryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreamQueryCoroutine(this.repository, this.categoryId, this.type,
                this.extra, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed on resumption is rethrown before the database is read.
        ResultKt.throwOnFailure(result);
        StreamDatabase streamDatabase = this.repository.streamDatabase;
        String typeName = this.type;
        String extraName = this.extra;
        return streamDatabase.queryStreams(this.categoryId, typeName, extraName);
    }
}
