/*
 * Wipes the app's local stores through one holder object. It calls dropAllTables on the stream
 * database, then drops and recreates the multi_users table and the external-player table. It then
 * calls two static helpers and resets the recent-watch and parental-controls databases. create
 * copies the holder into a new instance for the supplied continuation, and invoke runs
 * invokeSuspend on that instance at once, so nothing here suspends.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.j4_2;

import com.bumptech.glide.c_2;

import app.database.ExternalPlayerDatabase;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearDatabaseTables extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j4_2 databaseHolder;

    public ClearDatabaseTables(j4_2 databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDatabaseTables(this.databaseHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearDatabaseTables) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result handed in by the coroutine machinery is rethrown before any table is
        // touched.
        ResultKt.throwOnFailure(obj);
        j4_2 databaseHolder = this.databaseHolder;
        ((StreamDatabase) databaseHolder.a).dropAllTables();
        MultiUserDatabase multiUserDatabase = (MultiUserDatabase) databaseHolder.d;
        // A failure on the multi-user table is printed and logged but not rethrown, so the
        // external-player and later resets still run.
        try {
            SQLiteDatabase writableDatabase = multiUserDatabase.getWritableDatabase();
            // The opened handle is kept on the database object so that its other methods reuse it.
            multiUserDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.execSQL("DROP TABLE IF EXISTS multi_users");
                // onCreate is called right after the drop so the table exists again, empty, for
                // later reads and inserts.
                multiUserDatabase.onCreate(writableDatabase);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(multiUserDatabase, String.valueOf(e.getCause()));
        }
        ExternalPlayerDatabase externalPlayerDatabase = (ExternalPlayerDatabase) databaseHolder.e;
        // An already open handle is reused here. Because getWritableDatabase is called outside the
        // try block, an exception while opening propagates out of invokeSuspend instead of being
        // printed.
        if (externalPlayerDatabase.database == null) {
            externalPlayerDatabase.database = externalPlayerDatabase.getWritableDatabase();
        }
        try {
            SQLiteDatabase database = externalPlayerDatabase.database;
            if (database != null) {
                // The table name comes from the database object's tableName field rather than a
                // literal.
                database.execSQL("DROP TABLE IF EXISTS " + externalPlayerDatabase.tableName);
                externalPlayerDatabase.onCreate(database);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        c_2.F();
        c_2.D();
        ((RecentWatchDatabase) databaseHolder.b).resetTables();
        // The return value of the parental-controls reset becomes the coroutine's result, while
        // the recent-watch reset's return value is discarded.
        return ((ParentalControlsDatabase) databaseHolder.c).resetTables();
    }
}
