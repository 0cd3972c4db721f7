/*
 * Coroutine wrapper that fetches categories from the repository's parent database for a type and
 * an enabled flag, and returns them unchanged. create copies the three captured values into a new
 * instance for the supplied continuation. invoke runs that instance's invokeSuspend straight away,
 * so the query happens at once.
 */
package app.database2;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QueryStreams extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository dataRepository;
    public final String type;
    /**
     * Passed as the second argument of getCategories and not read anywhere else here.
     */
    public final boolean enabled;

    public QueryStreams(DatabaseRepository dataRepository, String type, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.dataRepository = dataRepository;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryStreams(this.dataRepository, this.type, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryStreams) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before the query runs.
        ResultKt.throwOnFailure(obj);
        return this.dataRepository.parentDatabase.getCategories(this.type, this.enabled);
    }
}
