/*
 * Holds the resumption state for LoginRepository.loadFirePanel. When the awaited work finishes,
 * invokeSuspend stores its result, sets the top bit of stateFlags and calls loadFirePanel again
 * with this object, so the method continues from the saved state.
 */
package app.database2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiUserRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final LoginRepository repository;

    public MultiUserRepositoryContinuation(LoginRepository loginRepository, Continuation continuation) {
        super(continuation);
        this.repository = loginRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.loadFirePanel(this);
    }
}
