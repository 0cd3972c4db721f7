/*
 * Looks up a saved user through the login repository's multi-user store inside a coroutine and
 * returns the model the store yields for the given user.
 */
package app.database2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindMultiUser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super MultiUserDBModel>, Object> {
    public final /* synthetic */ LoginRepository userRepository;
    public final /* synthetic */ MultiUserDBModel user;

    public FindMultiUser(LoginRepository loginRepository, MultiUserDBModel multiUserDBModel, Continuation continuation) {
        super(2, continuation);
        this.userRepository = loginRepository;
        this.user = multiUserDBModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance with the same repository and user, bound to the continuation that
        // will receive the lookup result.
        return new FindMultiUser(this.userRepository, this.user, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super MultiUserDBModel> continuation) {
        return ((FindMultiUser) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Errors are not caught, so a failure from find reaches the awaiting coroutine.
        ResultKt.throwOnFailure(obj);
        return this.userRepository.multiUserDb.find(this.user);
    }
}
