/*
 * Works as a suspend lambda with one suspension point. On first entry, label is 0 and it calls
 * block with itself as the continuation. If block suspends, the marker goes back to the caller,
 * and invokeSuspend runs again with block's outcome once it resumes. Both paths end in
 * ApiRepository.parseResponse, inside the same catch clauses.
 */
package app.database2;

import app.database.ToastMaker;
import app.net.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * The body that ApiRepository.safeCall runs on the IO dispatcher: calls the API (block) and turns
 * its Response into a Resource through ApiRepository.parseResponse. Never throws: any Exception or
 * OutOfMemoryError becomes a Failure instead of reaching the caller.
 */
public final class SafeCallWrapper extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final Function1 block;
    private final ApiRepository repository;
    /**
     * Holds 0 before block is called and 1 after, which tells invokeSuspend whether result is the
     * start value or block's outcome.
     */
    private int label;

    public SafeCallWrapper(Function1 block, ApiRepository repository, Continuation continuation) {
        // Arity 2 matches Function2, and continuation is the one this body completes when it
        // finishes.
        super(2, continuation);
        this.block = block;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Makes a new instance for each run, so every run starts at label 0 with its own fields.
        return new SafeCallWrapper(this.block, this.repository, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<Object> continuation) {
        return ((SafeCallWrapper) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                // Rethrows if the start value is a failed Result.
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before the call, so a resume after suspension takes the else
                // branch.
                result = this.block.invoke(this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                // On resume, a failure of block is rethrown here and then caught below as a
                // Failure.
                ResultKt.throwOnFailure(result);
            }
            // A result that is not a Response throws ClassCastException, which the Exception
            // clause turns into a Failure.
            return ApiRepository.parseResponse(this.repository, (Response) result);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new Failure(ToastMaker.toApiError(e));
        } catch (Exception e) {
            e.printStackTrace();
            return new Failure(ToastMaker.toApiError(e));
        }
    }
}
