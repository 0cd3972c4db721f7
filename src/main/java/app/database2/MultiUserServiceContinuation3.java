/*
 * Resumes MainRepository.fetchSeriesInfo. invokeSuspend saves the awaited result, sets the sign
 * bit of stateFlags and re-enters the method with three null arguments and this object, so only
 * the continuation carries data back in. The value, userId and stream fields are left for that
 * method to use.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiUserServiceContinuation3 extends ContinuationImpl {
    public Object value;
    public String userId;
    public StreamDataModel stream;
    public Object result;
    public int stateFlags;
    public final MainRepository service;

    public MultiUserServiceContinuation3(MainRepository mainRepository, Continuation continuation) {
        super(continuation);
        this.service = mainRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.stateFlags |= Integer.MIN_VALUE;
        return this.service.fetchSeriesInfo(null, null, null, this);
    }
}
