/*
 * A suspend block that loads the entries of one type from the repository's downloads database and
 * returns what loadByType gives back.
 */
package app.database2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class LoadByTypeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    /**
     * The type is the block's only input, and create copies it to each new instance.
     */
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
        ResultKt.throwOnFailure(obj);
        // The result of loadByType is returned as is, so its type is whatever that method
        // declares.
        return this.this$0.downloadsDatabase.loadByType(this.type);
    }
}
