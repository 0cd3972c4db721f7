/*
 * Saves a named item list with its filter through the repository's settings object, run as a
 * coroutine whose only result is Unit. The work is a single call to settings.storeItems with the
 * captured name and filter, and any exception it throws reaches the awaiting coroutine.
 */
package app.database2;

import app.model.ListFilter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreItemsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ StreamRepository repository;
    public final /* synthetic */ String name;
    public final /* synthetic */ ListFilter filter;

    public StoreItemsTask(StreamRepository streamRepository, String str, ListFilter listFilter, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.name = str;
        this.filter = listFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Carries the name and filter into a new instance bound to the given continuation.
        String str = this.name;
        ListFilter listFilter = this.filter;
        return new StoreItemsTask(this.repository, str, listFilter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StoreItemsTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.settings.storeItems(this.name, this.filter);
        // Unit signals completion. Callers get no success flag, so a failure shows only as a
        // thrown exception.
        return Unit.INSTANCE;
    }
}
