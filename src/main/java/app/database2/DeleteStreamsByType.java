/*
 * Clears, for the current user, every row of one stream type from a table chosen by the type
 * argument, inside a coroutine that returns whether any row was removed. The stream database
 * helper gets a fresh writable handle stored in its database field, which the delete then reads
 * back. Exceptions are printed and logged through ViewBindings and leave the result false.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.StreamDatabase;
import app.prefs.AppPreferences;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteStreamsByType extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ String streamType;
    public final /* synthetic */ String type;

    public DeleteStreamsByType(DatabaseRepository databases, String streamType, String type, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.streamType = streamType;
        this.type = type;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        String str = this.streamType;
        String str2 = this.type;
        return new DeleteStreamsByType(this.databases, str, str2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DeleteStreamsByType) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.databases.streamDatabase;
        String streamType = this.streamType;
        String type = this.type;
        boolean deleted = false;
        try {
            streamDatabase.database = streamDatabase.getWritableDatabase();
            // The value v returns for type becomes the table name of the delete, so type picks the
            // table while streamType filters rows within it.
            String table = com.bumptech.glide.d_2.v(type);
            SQLiteDatabase database = streamDatabase.database;
            int delete;
            if (database != null) {
                // The user id defaults to -1 when preferences are absent or hold no userId.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                // String.valueOf maps a null streamType to the text null, which then matches only
                // rows storing that literal. A null handle skips the query and counts as zero, so
                // the result is false.
                delete = database.delete(table, "stream_type=? AND userid=?",
                        new String[]{String.valueOf(streamType), userId});
            } else {
                delete = 0;
            }
            if (delete > 0) {
                deleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(streamDatabase, String.valueOf(e.getCause()));
        }
        return deleted;
    }
}
