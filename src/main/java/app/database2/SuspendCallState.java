/*
 * Holds the resume state for the repository's fetchPersonImages call: the label and the last
 * result.
 */
package app.database2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public final StreamRepository repository;

    public int label;
    public Object result;

    public SuspendCallState(StreamRepository streamRepository, Continuation continuation) {
        super(continuation);
        this.repository = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, and the call then re-enters with this state.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchPersonImages(null, this);
    }
}
