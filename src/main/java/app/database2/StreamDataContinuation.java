/*
 * Holds resume state for the owner's fetchVodInfo: a result slot, stateFlags, lastValue and a
 * streamData slot. On resume it passes itself back into fetchVodInfo with both other arguments
 * null.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation para StreamRepository.fetchVodInfo. */
public final class StreamDataContinuation extends ContinuationImpl {

    public Object result;
    public int stateFlags;
    public Object lastValue;
    public StreamDataModel streamData;
    public final StreamRepository owner;

    public StreamDataContinuation(StreamRepository streamRepository,
            Continuation continuation) {
        super(continuation);
        this.owner = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a value of 1 becomes 0x80000001.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchVodInfo(null, null, (Continuation) this);
    }
}
