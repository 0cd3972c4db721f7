/*
 * A continuation frame for StreamRepository.fetchEpg. On resume it stores the result in value and
 * calls fetchEpg again with null arguments, itself and false.
 */
package app.database2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object savedObject;
    public String savedString;
    public boolean savedFlag;
    public Object value;
    public int label;
    public final StreamRepository this$0;

    public ResultContinuation2(StreamRepository streamRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = streamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only the sign bit changes, so the step number in the low bits survives and label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEpg(null, null, this, false);
    }
}
