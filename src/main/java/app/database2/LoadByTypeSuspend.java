package app.database2;

import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import util.CollectionsUtils;

public final class LoadByTypeSuspend extends SuspendLambda implements Function2 {
    public final DatabaseRepository this$0;
    public final String type;

    public LoadByTypeSuspend(DatabaseRepository databaseRepository, String type, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.type = type;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadByTypeSuspend(this.this$0, this.type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadByTypeSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsUtils.throwOnFailure(obj);
        return this.this$0.downloadsDatabase.loadByType(this.type);
    }
}
