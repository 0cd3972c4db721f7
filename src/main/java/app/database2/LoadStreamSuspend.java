/*
 * A suspend block that removes one stream record from the repository's stream database and returns
 * the result of deleteStreamData. Series are keyed by their series id and all other streams by
 * their stream id. That key is passed along with the stream type and the captured category id.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LoadStreamSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamDataModel $model;
    public final DatabaseRepository this$0;
    public final String $categoryId;

    public LoadStreamSuspend(StreamDataModel streamDataModel, DatabaseRepository databaseRepository, String categoryId, Continuation continuation) {
        super(2, continuation);
        this.$model = streamDataModel;
        this.this$0 = databaseRepository;
        this.$categoryId = categoryId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadStreamSuspend(this.$model, this.this$0, this.$categoryId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadStreamSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDataModel streamDataModel = this.$model;
        String streamType = streamDataModel.getStreamType();
        // areEqual is null-safe, so a null stream type takes the stream id. A model with stream
        // type series and series id 12 is deleted by 12.
        String seriesId = Intrinsics.areEqual(streamType, "series") ? streamDataModel.getSeriesId() : streamDataModel.getStreamId();
        com.bumptech.glide.c_2.G(streamDataModel.getStreamType());
        // deleteStreamData receives the stream type read above, alongside the chosen id and the
        // category.
        return this.this$0.streamDatabase.deleteStreamData(seriesId, streamType, this.$categoryId);
    }
}
