/*
 * Deletes one saved user through the login repository's multi-user store inside a coroutine,
 * passing along the Boolean that the store returns.
 */
package app.database2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteMultiUser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ LoginRepository userRepository;
    public final /* synthetic */ MultiUserDBModel user;

    /**
     * Holds the repository and the user model. The coroutine machinery calls create and then
     * invoke to run the body once per await.
     */
    public DeleteMultiUser(LoginRepository loginRepository, MultiUserDBModel multiUserDBModel, Continuation continuation) {
        super(2, continuation);
        this.userRepository = loginRepository;
        this.user = multiUserDBModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteMultiUser(this.userRepository, this.user, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DeleteMultiUser) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // There is no try here, so an exception from the store's delete reaches the coroutine
        // awaiting this result. A failure result passed in is rethrown before the delete is
        // attempted.
        ResultKt.throwOnFailure(obj);
        return this.userRepository.multiUserDb.delete(this.user);
    }
}
