/*
 * Deletes a playlist category and the streams filed under it for the current user, as a coroutine
 * returning an Integer. Both deletes use the same arguments, the category id and the user id read
 * from preferences, and run in order on the stream database. Categories go first, then the streams
 * linked through playlist_category_id.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.database.StreamDatabase;
import app.prefs.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePlaylistCategories extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final /* synthetic */ String categoryId;
    public final /* synthetic */ DatabaseRepository databases;

    public DeletePlaylistCategories(DatabaseRepository databases, String str, Continuation continuation) {
        super(2, continuation);
        this.databases = databases;
        this.categoryId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeletePlaylistCategories(this.databases, this.categoryId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((DeletePlaylistCategories) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.databases.streamDatabase;
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String string = preferences.getString("userId", "-1");
            if (string != null) {
                userId = string;
            }
        }
        // Opening the writable database happens before the try, so an exception here reaches the
        // caller rather than becoming a zero result.
        SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
        streamDatabase.database = writableDatabase;
        String categoryId = this.categoryId;
        String[] whereArgs = new String[]{String.valueOf(categoryId), userId};
        int delete;
        try {
            if (writableDatabase != null) {
                // This row count is dropped. Only the number of stream rows removed next is
                // returned.
                writableDatabase.delete("table_playlist_categories", "category_id=? AND userid=?", whereArgs);
            }
            SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                // Example: removing a category holding five streams returns 5, even though one
                // category row also went away. An empty category returns 0. Any exception in
                // either delete also yields 0.
                delete = database.delete("table_playlist_stream", "playlist_category_id=? AND userid=?", whereArgs);
            } else {
                delete = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            delete = 0;
        }
        return Integer.valueOf(delete);
    }
}
