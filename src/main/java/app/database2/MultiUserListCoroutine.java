/*
 * Returns the full user list from the login repository's multi-user helper as the coroutine's
 * value. create binds a new copy to a continuation, and invoke runs it at once with Unit. There is
 * no suspension point, so the list comes back from the same call.
 */
package app.database2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MultiUserListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginRepository repository;

    public MultiUserListCoroutine(LoginRepository loginRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiUserListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MultiUserListCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.repository.multiUserDb.getAllUsers();
    }
}
