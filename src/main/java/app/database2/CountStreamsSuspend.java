package app.database2;

import core.Unit;
import coroutines.SuspendLambda;
import app.database.ExternalPlayerDatabase;
import functions.Function2;
import kotlin.coroutines.Continuation;
import app.media.DatabaseProvider;
import util.CollectionsUtils;

public final class CountStreamsSuspend extends SuspendLambda implements Function2 {
    public final DatabaseProvider this$0;
    public final String $type;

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
        return ((CountStreamsSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsUtils.throwOnFailure(obj);
        return ((ExternalPlayerDatabase) this.this$0.externalPlayerDatabase).countByType(this.$type);
    }
}
