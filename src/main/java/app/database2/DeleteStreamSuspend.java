/*
 * A suspend block that deletes the stream identified by a type and an id from the
 * ExternalPlayerDatabase of a DatabaseProvider. It returns Unit once the delete call returns.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.ExternalPlayerDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.media.DatabaseProvider;
import kotlin.ResultKt;

public final class DeleteStreamSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseProvider this$0;
    public final String $type;
    public final String $id;

    /**
     * Type and id are captured in this order and passed unchanged to deleteStream.
     */
    public DeleteStreamSuspend(DatabaseProvider databaseProvider, String type, String id, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseProvider;
        this.$type = type;
        this.$id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteStreamSuspend(this.this$0, this.$type, this.$id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteStreamSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so deleteStream is never called in that case.
        ResultKt.throwOnFailure(obj);
        ((ExternalPlayerDatabase) this.this$0.externalPlayerDatabase).deleteStream(this.$type, this.$id);
        // Unit is returned whatever deleteStream did, so callers get no success signal from this
        // block.
        return Unit.INSTANCE;
    }
}
