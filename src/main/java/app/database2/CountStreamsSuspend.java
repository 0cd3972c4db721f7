/*
 * A suspend block that asks the ExternalPlayerDatabase of a DatabaseProvider whether the player
 * for the captured type is installed, and returns that answer as its result.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ExternalPlayerDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.media.DatabaseProvider;
import kotlin.ResultKt;

public final class CountStreamsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseProvider this$0;
    public final String $type;

    /**
     * The type is captured once here and copied into every new instance that create makes.
     */
    public CountStreamsSuspend(DatabaseProvider databaseProvider, String type, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseProvider;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountStreamsSuspend(this.this$0, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The incoming scope argument is ignored, and invokeSuspend always starts with Unit.
        return ((CountStreamsSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast requires the provider's externalPlayerDatabase field to hold an
        // ExternalPlayerDatabase, otherwise a ClassCastException is thrown.
        return ((ExternalPlayerDatabase) this.this$0.externalPlayerDatabase).isPlayerInstalled(this.$type);
    }
}
