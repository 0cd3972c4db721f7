/*
 * Looks up one multi-user row by user id and returns it as the model built by
 * MultiUserDatabase.fromCursor. The result is null when the database is unavailable, when no row
 * matches or when the query throws. Only the first matching row is converted. The cursor is closed
 * in every outcome, and errors are printed and reported instead of thrown.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.database.MultiUserDatabase;
import text.StringUtils;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MultiUserQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginRepository repository;
    public final String userId;

    public MultiUserQueryCoroutine(LoginRepository loginRepository, String userId, Continuation continuation) {
        super(2, continuation);
        this.repository = loginRepository;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MultiUserQueryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MultiUserQueryCoroutine(this.repository, this.userId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SQLiteOpenHelper multiUserDb = this.repository.multiUserDb;
        SQLiteDatabase sQLiteDatabase = multiUserDb.getWritableDatabase();
        // This string is only logged; the query below binds userId as an argument instead of
        // splicing it into the SQL.
        String str = StringUtils.join(new StringBuilder("SELECT *FROM multi_users WHERE userid='"), this.userId, "'");
        Log.i("query", "MultiUser " + str);
        Object multiUserDBModel = null;
        Cursor cursor = null;
        try {
            cursor = sQLiteDatabase != null
                    ? sQLiteDatabase.rawQuery("SELECT *FROM multi_users WHERE userid=?", new String[]{this.userId})
                    : null;
            // moveToFirst returns false for an empty result, which leaves the value null.
            if (cursor != null && cursor.moveToFirst()) {
                multiUserDBModel = MultiUserDatabase.fromCursor(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reports on the helper with the exception's cause text, which is "null" when there is
            // no cause.
            ViewBindings.reportError(multiUserDb, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return multiUserDBModel;
    }
}
