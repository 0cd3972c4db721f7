/*
 * Implements the coroutine by hand as a suspend lambda. invoke builds a fresh copy bound to the
 * new continuation and starts it, and invokeSuspend is the state machine that is entered at start
 * and resumed after the loader suspends.
 */
package tasks;

import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.coroutines.LiveCategoryLoaderKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the live player's category dialog: loads the live categories with the
 * uncategorized and favourites entries under the given titles (LiveCategoryLoader) and posts them
 * to the view model's categories.
 */
public final class CategoryLoadJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamCatViewModel viewModel;
    public final String unCategoryText;
    public final String favouriteText;
    /**
     * Survives suspension because the same object is resumed; its value selects the branch of
     * invokeSuspend.
     */
    public int label;

    public CategoryLoadJob(StreamCatViewModel viewModel, String unCategoryText, String favouriteText, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.unCategoryText = unCategoryText;
        this.favouriteText = favouriteText;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets its own copy, so two runs never share a label.
        return new CategoryLoadJob(this.viewModel, this.unCategoryText, this.favouriteText, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CategoryLoadJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Rethrows a failure passed in at the start instead of running the loader.
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // calling the loader again.
                this.label = 1;
                Object loaded = LiveCategoryLoaderKt.LiveCategoryLoader(this.viewModel, this.unCategoryText, this.favouriteText, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // The loader suspended: the marker is returned, and the body continues in case
                    // 1 when the loader resumes it.
                    return loaded;
                }
                break;
            case 1:
                // Resumed after the loader suspended: a failure of the loader is rethrown here,
                // otherwise the body ends.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
