/*
 * Coroutine body that loads every playlist stream from the StreamDatabase in the holder's a field.
 * It wraps the list under the key playlist through ToastMaker.createResult and returns that value.
 * The holder is captured once and reused by each instance that create makes.
 */
package app.database2;

import androidx.appcompat.widget.j4_2;

import app.database.StreamDatabase;
import app.database.ToastMaker;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPlaylistCategories extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final j4_2 this$0;

    public LoadPlaylistCategories(j4_2 databaseHolder,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadPlaylistCategories(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
            Continuation<Object> continuation) {
        return ((LoadPlaylistCategories) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        j4_2 databaseHolder = this.this$0;
        // Passes all, playlist and all as arguments. The cast expects field a to hold a
        // StreamDatabase and throws ClassCastException otherwise. The list is a raw ArrayList and
        // goes on untyped.
        ArrayList list = ((StreamDatabase) databaseHolder.a).queryStreams("all", "playlist", "all");
        return ToastMaker.createResult(
                "playlist",
                list);
    }
}
