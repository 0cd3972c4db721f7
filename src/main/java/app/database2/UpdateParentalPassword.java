/*
 * Replaces the stored parental-control password for the current user in a coroutine and reports
 * whether any row changed. The user id from preferences is the only filter, so every password row
 * under that id receives the new value. A missing handle, no matching row, or an exception all
 * give false.
 */
package app.database2;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.ParentalControlsDatabase;
import app.prefs.AppPreferences;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateParentalPassword extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ DatabaseRepository databases;
    public final /* synthetic */ String password;

    public UpdateParentalPassword(DatabaseRepository databases, String str, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.password = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateParentalPassword(this.databases, this.password, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((UpdateParentalPassword) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ParentalControlsDatabase parentDatabase = this.databases.parentDatabase;
        String password = this.password;
        boolean updated;
        try {
            // The writable handle is kept in the helper's database field and read back from it for
            // the update.
            parentDatabase.database = parentDatabase.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("password", password);
            SQLiteDatabase database = parentDatabase.database;
            int update;
            if (database != null) {
                // With no preferences or no stored userId, the update targets rows saved under -1.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                update = database.update("table_parental_controls_password", values, "userid=?", new String[]{userId});
            } else {
                // -1 marks that no update ran, which the check below turns into false just like a
                // count of 0.
                update = -1;
            }
            // Example: one row for user 3 updated gives 1 and true. No row for that user gives 0
            // and false, and nothing is inserted in that case.
            if (update > 0) {
                updated = true;
            } else {
                updated = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(parentDatabase, String.valueOf(e.getCause()));
            updated = false;
        }
        return updated;
    }
}
