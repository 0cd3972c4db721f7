/*
 * Runs as a coroutine body that passes up to the first two EPG listings to the repository's
 * settings store, an EpgHelper, which shows them through the given ProgramFieldUpdater. The
 * isFirst flag chooses between the helper's showListing and showDecodedListing calls. In both
 * branches index 0 goes with false and index 1 with true, and every call gets the same callback.
 * The coroutine result is Unit.
 */
package app.database2;

import com.velbevel.devplayer.models.EpgListing;

import app.epg.EpgHelper;

import app.player.bridge.ProgramFieldUpdater;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class EpgListingsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DatabaseRepository repo;
    public final boolean isFirst;
    public final ArrayList listings;
    public final ProgramFieldUpdater callback;

    public EpgListingsLoader(DatabaseRepository dataRepository, boolean z, ArrayList arrayList, ProgramFieldUpdater programFieldUpdater, Continuation continuation) {
        super(2, continuation);
        this.repo = dataRepository;
        this.isFirst = z;
        this.listings = arrayList;
        this.callback = programFieldUpdater;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgListingsLoader(this.repo, this.isFirst, this.listings, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpgListingsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EpgHelper helper = this.repo.settingsStore;
        // getClass throws NullPointerException at once if the repository has no settings store,
        // before any listing is touched.
        helper.getClass();
        ProgramFieldUpdater callBack = this.callback;
        // A null callback is rejected with an exception naming callBack before any helper method
        // runs.
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        ArrayList list = this.listings;
        // A null or empty list only shows the no-progress state, so list.get(0) below is reached
        // only with at least one item.
        if (list == null || list.isEmpty()) {
            helper.showNoProgress(callBack);
        } else if (isFirst) {
            helper.showListing(false, (EpgListing) list.get(0), callBack);
            // With a single listing the second slot is still passed, as null; for example a list
            // of size 1 gives showListing(false, item0) and then showListing(true, null).
            if (list.size() >= 2) {
                helper.showListing(true, (EpgListing) list.get(1), callBack);
            } else {
                helper.showListing(true, null, callBack);
            }
        } else {
            // Same two-slot pattern as above, but through showDecodedListing, which is used
            // whenever isFirst is false.
            helper.showDecodedListing(false, (EpgListing) list.get(0), callBack);
            if (list.size() >= 2) {
                helper.showDecodedListing(true, (EpgListing) list.get(1), callBack);
            } else {
                helper.showDecodedListing(true, null, callBack);
            }
        }
        return Unit.INSTANCE;
    }
}
