/*
 * Removes the parental-control row for one category and the current user, as a coroutine that
 * returns whether anything was deleted. The user id comes from the app's shared preferences, so
 * rows of other users with the same category stay in place. Failures are printed, logged through
 * ViewBindings with their cause, and turned into false.
 */
package app.database2;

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

public final class DeleteParentalControl extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final /* synthetic */ String categoryId;
    public final /* synthetic */ DatabaseRepository databases;

    public DeleteParentalControl(DatabaseRepository databases, String str, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.categoryId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteParentalControl(this.databases, this.categoryId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DeleteParentalControl) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ParentalControlsDatabase parentDatabase = this.databases.parentDatabase;
        String categoryId = this.categoryId;
        boolean deleted = false;
        try {
            // The writable handle is stored into the helper's database field before use. If it is
            // null, no query runs and the count is zero.
            SQLiteDatabase writableDatabase = parentDatabase.getWritableDatabase();
            parentDatabase.database = writableDatabase;
            int delete;
            if (writableDatabase != null) {
                // Falls back to -1 when the preferences object is missing or holds no userId, so
                // the delete then only matches rows saved under that default id.
                String userId = "-1";
                SharedPreferences preferences = AppPreferences.preferences;
                if (preferences != null) {
                    String string = preferences.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                delete = writableDatabase.delete("table_parental_control",
                        "category_id=? AND userid=?", new String[]{String.valueOf(categoryId), userId});
            } else {
                delete = 0;
            }
            // Example: category 12 with one row for the current user gives a count of 1 and true.
            // A category with no rows gives 0 and false.
            if (delete > 0) {
                deleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.log(parentDatabase, String.valueOf(e.getCause()));
        }
        return deleted;
    }
}
