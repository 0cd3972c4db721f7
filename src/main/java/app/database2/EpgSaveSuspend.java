/*
 * A suspend block that replaces the whole epg table with a list of EPGModel rows. It drops the
 * table and recreates it from the EpgDatabase's create query. It then inserts every non-null model
 * inside one transaction, which the finally step hands to the EpgDatabase to end. Errors,
 * including running out of memory, are printed and passed to m4.y_2.k rather than reaching the
 * caller, so the block always returns Unit.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.velbevel.devplayer.models.EPGModel;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.database.EpgDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class EpgSaveSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository this$0;
    public final ArrayList<EPGModel> $result;

    @SuppressWarnings("unchecked")
    public EpgSaveSuspend(DatabaseRepository databaseRepository, ArrayList<?> result, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        // The unchecked cast does not check element types. A non-EPGModel element fails later in
        // the loop with a ClassCastException, which the catch below absorbs.
        this.$result = (ArrayList<EPGModel>) result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgSaveSuspend(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EpgSaveSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EpgDatabase epgDatabase = this.this$0.epgDatabase;
        try {
            SQLiteDatabase writableDatabase = epgDatabase.getWritableDatabase();
            // The opened handle is stored on the EpgDatabase, and every later step reads it back
            // from that same field.
            epgDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                // Dropping first means each save discards all earlier guide rows instead of
                // merging with them.
                writableDatabase.execSQL("DROP TABLE IF EXISTS epg");
            }
            SQLiteDatabase database = epgDatabase.database;
            if (database != null) {
                database.execSQL(epgDatabase.createTableQuery);
            }
            SQLiteDatabase database1 = epgDatabase.database;
            if (database1 != null) {
                // Opens one transaction for all inserts. setTransactionSuccessful below marks it
                // for commit only when the loop finishes without an exception.
                database1.beginTransaction();
            }
            // One ContentValues is reused, and every row puts the same five keys, so each put
            // overwrites the previous row's value.
            ContentValues values = new ContentValues();
            ArrayList<EPGModel> result = this.$result;
            if (result != null && !result.isEmpty()) {
                for (EPGModel model : result) {
                    if (model != null) {
                        values.put("title", model.getTitle());
                        values.put("start", model.getStart());
                        values.put("stop", model.getStop());
                        values.put("description", model.getDesc());
                        String channel = model.getChannel();
                        // channel_id falls back to the title when the channel is null or empty.
                        // For example, a model with an empty channel and the title News is stored
                        // under channel_id News.
                        values.put("channel_id",
                                (channel != null && channel.length() != 0) ? model.getChannel() : model.getTitle());
                        SQLiteDatabase insertDatabase = epgDatabase.database;
                        if (insertDatabase != null) {
                            insertDatabase.insert("epg", null, values);
                        }
                    }
                }
            }
            SQLiteDatabase database2 = epgDatabase.database;
            if (database2 != null) {
                database2.setTransactionSuccessful();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            m4.y_2.k(epgDatabase, String.valueOf(e.getCause()));
            e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            m4.y_2.k(epgDatabase, String.valueOf(e.getCause()));
        } finally {
            // Runs whether the body finished or threw.
            epgDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
