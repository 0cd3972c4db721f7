/*
 * Coroutine body that clears the stored categories of one type through the repository's
 * downloadsDatabase and returns the resulting integer as the coroutine's value. The repository and
 * type are captured in the constructor, create copies them into a fresh instance, and invoke runs
 * that instance at once.
 */
package app.database2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCategoriesByType extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final String $type;
    public final DatabaseRepository this$0;

    public ClearCategoriesByType(DatabaseRepository databaseRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$type = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearCategoriesByType(this.this$0, this.$type, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((ClearCategoriesByType) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs the clear in the calling coroutine with no suspension point, so the value of
        // clearCategories is the final result. A failed earlier result is rethrown first by
        // throwOnFailure.
        return this.this$0.downloadsDatabase.clearCategories(this.$type);
    }
}
