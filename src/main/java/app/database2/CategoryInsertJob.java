/*
 * Suspendable job: when invoked with a scope and a continuation, it forwards one category and its
 * hidden flag to the repository's parentDatabase.insert and returns that call's result as the
 * coroutine's value.
 */
package app.database2;

import com.velbevel.devplayer.models.CategoryModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine job that inserts a category through the repository's category database.
 */
public final class CategoryInsertJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository repository;
    public final CategoryModel category;
    public final boolean hidden;

    public CategoryInsertJob(DatabaseRepository repository, CategoryModel category, boolean hidden, Continuation continuation) {
        // Arity 2 matches Function2: invoke receives the scope object and the continuation.
        super(2, continuation);
        this.repository = repository;
        this.category = category;
        this.hidden = hidden;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryInsertJob(this.repository, this.category, this.hidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation via create and runs it at
        // once; create ignores the scope argument.
        return ((CategoryInsertJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the insert runs synchronously on whatever dispatcher
        // invokes the job.
        return this.repository.parentDatabase.insert(this.category, this.hidden);
    }
}
