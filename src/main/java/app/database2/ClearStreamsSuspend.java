package app.database2;

import core.Unit;
import coroutines.SuspendLambda;
import app.database.ExternalPlayerDatabase;
import functions.Function2;
import kotlin.coroutines.Continuation;
import app.media.DatabaseProvider;
import util.CollectionsUtils;

public final class ClearStreamsSuspend extends SuspendLambda implements Function2 {
    public final DatabaseProvider this$0;

    public ClearStreamsSuspend(DatabaseProvider databaseProvider, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStreamsSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearStreamsSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsUtils.throwOnFailure(obj);
        return ((ExternalPlayerDatabase) this.this$0.externalPlayerDatabase).clearStreams();
    }
}
