/*
 * Runs as a coroutine body that asks the repository's parent database whether one category of one
 * stream is blocked, and yields whatever isCategoryBlocked returns as the coroutine result. The
 * constructor captures the repository and both ids. create copies them into a new instance for
 * each continuation. invoke builds that copy and runs invokeSuspend, which does the lookup in one
 * step without suspending.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class CategoryLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DatabaseRepository repo;
    public final String streamId;
    public final String categoryId;

    public CategoryLookup(DatabaseRepository dataRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repo = dataRepository;
        this.streamId = str;
        this.categoryId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryLookup(this.repo, this.streamId, this.categoryId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryLookup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // throwOnFailure rethrows a failed resume value before the lookup, so a failure is never
        // passed on as a result.
        return this.repo.parentDatabase.isCategoryBlocked(streamId, categoryId);
    }
}
