/*
 * Removes the stored external player entry whose package name matches, inside a coroutine, and
 * reports whether any row went away. The database helper comes from the provider, and its writable
 * handle is also saved into the helper's database field. Any exception while opening or deleting
 * is absorbed and yields false.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;

import app.database.ExternalPlayerDatabase;
import app.media.DatabaseProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteExternalPlayer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ DatabaseProvider provider;
    public final /* synthetic */ String packageName;

    public DeleteExternalPlayer(DatabaseProvider databaseProvider, String str, Continuation continuation) {
        super(2, continuation);
        this.provider = databaseProvider;
        this.packageName = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteExternalPlayer(this.provider, this.packageName, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DeleteExternalPlayer) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast sits outside the try, so a provider holding some other helper type throws to
        // the caller instead of returning false.
        ExternalPlayerDatabase playerDatabase = (ExternalPlayerDatabase) this.provider.database;
        String packageName = this.packageName;
        boolean deleted = false;
        try {
            SQLiteDatabase writableDatabase = playerDatabase.getWritableDatabase();
            playerDatabase.database = writableDatabase;
            // A null handle counts as zero rows. For example, deleting a package with two matching
            // rows gives 2 and true, while an unknown package gives 0 and false. String.valueOf
            // turns a null package name into the text null.
            if ((writableDatabase != null
                    ? writableDatabase.delete("table_external_player", "packagename=? ",
                            new String[]{String.valueOf(packageName)}) : 0) > 0) {
                deleted = true;
            }
        } catch (Exception e) {
            // a failed delete leaves the result false
        }
        return deleted;
    }
}
