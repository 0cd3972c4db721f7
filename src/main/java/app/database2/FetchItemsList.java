/*
 * Produces a list by passing the query string and filter to ProfileViewHolder.parsePlaylist inside
 * a coroutine, returning that list to the awaiting caller. Any exception from parsing is printed
 * and the result becomes null, so callers must handle a null list as well as an empty one.
 */
package app.database2;

import java.util.ArrayList;

import app.model.ListFilter;
import app.ui.ProfileViewHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchItemsList extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ArrayList<?>>, Object> {
    public final /* synthetic */ StreamRepository repository;
    public final /* synthetic */ String query;
    public final /* synthetic */ ListFilter filter;

    public FetchItemsList(StreamRepository streamRepository, String str, ListFilter listFilter, Continuation continuation) {
        super(2, continuation);
        this.repository = streamRepository;
        this.query = str;
        this.filter = listFilter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Reads the captured query and filter and builds an instance bound to the new
        // continuation, so each run gets its own instance holding the same arguments.
        String str = this.query;
        ListFilter listFilter = this.filter;
        return new FetchItemsList(this.repository, str, listFilter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ArrayList<?>> continuation) {
        return ((FetchItemsList) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Starts as null and stays null when parsePlaylist throws, the only case where this body
        // catches an error.
        ArrayList arrayList = null;
        try {
            String str = this.query;
            ListFilter listFilter = this.filter;
            arrayList = ProfileViewHolder.parsePlaylist(str, listFilter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return arrayList;
    }
}
