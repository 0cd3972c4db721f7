/*
 * Optionally drops and recreates a stream table, then bulk-inserts the given streams for the given
 * type. The drop happens only when resetTable is true and the type is not "backdrop". The
 * addAllStreamData2 insert runs in every case, and its result becomes the coroutine's result.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;

import com.bumptech.glide.d_2;

import app.database.StreamDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStreamTable extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String type;
    public final boolean resetTable;
    public final DatabaseRepository dataRepository;
    public final ArrayList streams;

    /**
     * The continuation comes before resetTable in the parameter list, and create passes the
     * arguments back in that same order.
     */
    public ResetStreamTable(DatabaseRepository dataRepository, String type, ArrayList streams, Continuation continuation, boolean resetTable) {
        super(2, continuation);
        this.type = type;
        this.resetTable = resetTable;
        this.dataRepository = dataRepository;
        this.streams = streams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStreamTable(this.dataRepository, this.type, this.streams, continuation, this.resetTable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStreamTable) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.type;
        // With the type "backdrop" nothing is dropped, even when resetTable is true, and the
        // streams go straight to the insert.
        boolean areEqual = Intrinsics.areEqual(str, "backdrop");
        DatabaseRepository dataRepository = this.dataRepository;
        if (!areEqual && this.resetTable) {
            StreamDatabase streamDatabase = dataRepository.streamDatabase;
            try {
                streamDatabase.database = streamDatabase.getWritableDatabase();
                String tableName = d_2.v(str);
                SQLiteDatabase database = streamDatabase.database;
                if (database != null) {
                    database.execSQL("DROP TABLE IF EXISTS ".concat(tableName));
                    // onCreate is called right after the drop so the insert below writes to a
                    // recreated schema.
                    streamDatabase.onCreate(database);
                }
            } catch (Exception e) {
                // A failed reset is only printed and logged. The insert still runs against
                // whatever table state remains.
                e.printStackTrace();
                LogUtils.logError(streamDatabase, String.valueOf(e.getCause()));
            }
        }
        return dataRepository.streamDatabase.addAllStreamData2(this.streams, str, false);
    }
}
