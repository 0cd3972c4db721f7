/*
 * Coroutine body that passes a captured stream id and StreamDataModel to the repository's
 * settingsStore.getProgramsForChannel and returns that call's value. The repository, id and model
 * are fixed in the constructor and copied into the fresh instance that create builds for each
 * invoke.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveStreamData extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StreamDataModel $streamData;
    public final int $streamId;
    public final DatabaseRepository this$0;

    public SaveStreamData(DatabaseRepository databaseRepository, int i10, StreamDataModel streamDataModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$streamId = i10;
        this.$streamData = streamDataModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveStreamData(this.this$0, this.$streamId, this.$streamData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveStreamData) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs without suspending, so the value of getProgramsForChannel goes straight back to the
        // caller. A failed earlier result is rethrown first.
        return this.this$0.settingsStore.getProgramsForChannel(this.$streamId, this.$streamData);
    }
}
