/*
 * On resume, stores the incoming result, marks stateFlags and calls the owner's fetchStreamList
 * again with a null argument and itself as continuation. Result and lastValue are public slots for
 * that call's state.
 */
package app.database2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation para StreamRepository.fetchStreamList. */
public final class ContinuationForKeyLookup extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public Object lastValue;
    public final StreamRepository owner;

    public ContinuationForKeyLookup(StreamRepository streamRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchStreamList(null, this);
    }
}
