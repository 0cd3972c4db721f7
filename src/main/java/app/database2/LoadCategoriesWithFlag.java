/*
 * Coroutine body that hands category loading to the repository's StreamDatabase.queryCategories.
 * It passes the captured type, category filter and forceRefresh flag unchanged. The repository and
 * the three values are fixed at construction, and create copies them into each new instance that
 * invoke runs.
 */
package app.database2;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCategoriesWithFlag extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ArrayList<CategoryModel>>, Object> {
    public final String $categoryFilter;
    public final boolean $forceRefresh;
    public final String $type;
    public final DatabaseRepository this$0;

    public LoadCategoriesWithFlag(DatabaseRepository databaseRepository, String str, String str2, boolean z10, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$type = str;
        this.$categoryFilter = str2;
        this.$forceRefresh = z10;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadCategoriesWithFlag(this.this$0, this.$type, this.$categoryFilter, this.$forceRefresh, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ArrayList<CategoryModel>> continuation) {
        return ((LoadCategoriesWithFlag) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The call runs directly in the coroutine without suspending, so whatever queryCategories
        // returns, including null, becomes the coroutine's result. A failed earlier result is
        // rethrown first by throwOnFailure.
        return this.this$0.streamDatabase.queryCategories(this.$type, this.$categoryFilter, this.$forceRefresh);
    }
}
