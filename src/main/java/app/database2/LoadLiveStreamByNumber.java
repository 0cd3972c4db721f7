/*
 * Coroutine body that finds the live stream whose num column equals the given channel number and
 * maps that row to a StreamDataModel through StreamDatabase.mapStreamData. The read runs in a
 * transaction on the writable database stored in streamDatabase.database. In finally, the cursor
 * is closed and the transaction ended. A missing channel yields null, and any exception is
 * reported and also yields null.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.StreamDatabase;
import app.util.ViewBindings;

import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadLiveStreamByNumber extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super StreamDataModel>, Object> {
    public final String $channelNumber;
    public final DatabaseRepository this$0;

    public LoadLiveStreamByNumber(DatabaseRepository databaseRepository, String str,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$channelNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadLiveStreamByNumber(this.this$0, this.$channelNumber, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope,
            Continuation<? super StreamDataModel> continuation) {
        return ((LoadLiveStreamByNumber) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.this$0.streamDatabase;
        String channelNumber = this.$channelNumber;
        Cursor cursor = null;
        try {
            // The channel number is bound as a parameter, and LIMIT 1 returns at most one row even
            // when several live streams share a number.
            String query = "SELECT * FROM table_live_stream WHERE num=? AND stream_type='live' LIMIT 1";
            SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
            streamDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.beginTransaction();
            }
            SQLiteDatabase db = streamDatabase.database;
            if (db != null) {
                cursor = db.rawQuery(query, new String[]{channelNumber});
            }
            StreamDataModel model = null;
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row is mapped and the last one is kept. With LIMIT 1 this runs at most
                    // once, so the result is the single matching row or null.
                    model = StreamDatabase.mapStreamData(cursor, "live");
                } while (cursor.moveToNext());
            }
            SQLiteDatabase transactionDb = streamDatabase.database;
            if (transactionDb != null) {
                transactionDb.setTransactionSuccessful();
            }
            return model;
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.reportError(streamDatabase, String.valueOf(e.getCause()));
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            streamDatabase.endTransactionSafely();
        }
    }
}
