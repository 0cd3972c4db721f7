/*
 * Runs as a coroutine body that stores one stream model in the favourite list of the repository's
 * stream database, then hands the model's stream type to c_2.G. The constructor captures the model
 * and the repository. create rebuilds the lambda for a new continuation, and invokeSuspend does
 * the work in one pass and yields Unit.
 */
package app.database2;

import com.velbevel.devplayer.models.StreamDataModel;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FavouriteAdder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StreamDataModel model;
    public final DatabaseRepository repo;

    public FavouriteAdder(StreamDataModel streamDataModel, DatabaseRepository dataRepository, Continuation continuation) {
        super(2, continuation);
        this.model = streamDataModel;
        this.repo = dataRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouriteAdder(this.model, this.repo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavouriteAdder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // addAllStreamData2 takes a list, so the single model is wrapped in a one-item list. Its
        // third argument is false here, while RecentWatchListSaver passes true.
        ArrayList items = new ArrayList();
        StreamDataModel model = this.model;
        items.add(model);
        this.repo.streamDatabase.addAllStreamData2(items, "favourite", false);
        c_2.G(model.getStreamType());
        return Unit.INSTANCE;
    }
}
