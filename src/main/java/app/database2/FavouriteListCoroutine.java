/*
 * Loads the favourite streams from the stream database and wraps them, labelled "favourite",
 * through ToastMaker.createResult, returning whatever that call builds. invoke creates a fresh
 * copy via create and runs it with Unit. The body has no suspension point, so invoke returns the
 * result directly.
 */
package app.database2;

import androidx.appcompat.widget.DatabaseHolder;

import com.velbevel.devplayer.models.StreamDataModel;

import app.database.StreamDatabase;
import app.database.ToastMaker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class FavouriteListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;

    public FavouriteListCoroutine(DatabaseHolder databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = databaseHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteListCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavouriteListCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DatabaseHolder databaseHolder = this.holder;
        // All three arguments select by label: category "all", type "favourite", extra "all". The
        // list is passed on as returned, even when it is empty.
        ArrayList<StreamDataModel> queryStreams = ((StreamDatabase) databaseHolder.streamDatabase).queryStreams("all", "favourite", "all");
        return ToastMaker.createResult("favourite", queryStreams);
    }
}
