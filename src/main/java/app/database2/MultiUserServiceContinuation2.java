/*
 * Resumes MainRepository.fetchSeriesXtream. invokeSuspend saves the awaited result, sets the sign
 * bit of stateFlags and re-enters the method with null arguments and this object, so only the
 * continuation carries data into the resumed call. The value and userId fields are left for that
 * method to use.
 */
package app.database2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiUserServiceContinuation2 extends ContinuationImpl {
    public Object value;
    public String userId;
    public Object result;
    public int stateFlags;
    public final MainRepository service;

    public MultiUserServiceContinuation2(MainRepository mainRepository, Continuation continuation) {
        super(continuation);
        this.service = mainRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.fetchSeriesXtream(null, null, this);
    }
}
