/*
 * Holds resume state for the owner's loginUser, with hasCache and user slots beside result and
 * lastValue. On resume it records the result, sets the sign bit of stateFlags and re-enters
 * loginUser with null, false and itself.
 */
package app.database2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation para LoginRepository.loginUser. */
public final class UserLookupContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public Object lastValue;
    public boolean hasCache;
    public MultiUserDBModel user;
    public final LoginRepository owner;

    public UserLookupContinuation(LoginRepository loginRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A repeated resume leaves stateFlags unchanged, since OR with the same mask sets no new
        // bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.loginUser(null, false, (Continuation) this);
    }
}
