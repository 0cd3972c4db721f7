/*
 * Holds resume state for the owner's refreshUser, including a MultiUserDBModel user slot. On
 * resume it stores the result, sets a flag in stateFlags and calls refreshUser again with a null
 * first argument and itself as continuation.
 */
package app.database2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation para LoginRepository.refreshUser. */
public final class UserContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public Object lastValue;
    public MultiUserDBModel user;
    public final LoginRepository owner;

    public UserContinuation(LoginRepository loginRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and any lower bits are kept, so 2 becomes 0x80000002.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.refreshUser(null, (Continuation<? super MultiUserDBModel>) this);
    }
}
