/*
 * A suspend block that returns the players list read from the ExternalPlayerDatabase held by a
 * DatabaseProvider.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ExternalPlayerDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.media.DatabaseProvider;
import kotlin.ResultKt;

public final class ClearStreamsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseProvider this$0;

    public ClearStreamsSuspend(DatabaseProvider databaseProvider, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.this$0 = databaseProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same provider, so the block can be
        // started more than once.
        return new ClearStreamsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearStreamsSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block is resumed with a failed result, before any database work starts.
        ResultKt.throwOnFailure(obj);
        return ((ExternalPlayerDatabase) this.this$0.externalPlayerDatabase).getPlayers();
    }
}
