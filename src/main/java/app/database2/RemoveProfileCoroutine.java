/*
 * Deletes a user profile and its data across two databases. It removes the user's multi_users row,
 * removes its recent watches through the user data store, and deletes its favourites, playlist
 * categories and playlist streams in the stream database. Each database stage has its own try, so
 * a failure in the first is logged and the later steps still run. The Boolean result is true only
 * when at least one playlist stream row was deleted; the other deletions do not affect it.
 */
package app.database2;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.MultiUserDatabase;
import app.database.StreamDatabase;
import app.util.ViewBindings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginRepository repository;
    public final String userId;

    public RemoveProfileCoroutine(LoginRepository loginRepository, String userId, Continuation continuation) {
        super(2, continuation);
        this.repository = loginRepository;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveProfileCoroutine(this.repository, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveProfileCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String userId = this.userId;
        ResultKt.throwOnFailure(result);
        LoginRepository repo = this.repository;
        MultiUserDatabase multiUserDb = repo.multiUserDb;
        try {
            SQLiteDatabase writableDatabase = multiUserDb.getWritableDatabase();
            // The handle is stored on the helper's database field before use, and other code that
            // reads that field shares it.
            multiUserDb.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.delete("multi_users", "userid=?", new String[]{userId});
            }
        } catch (Exception e) {
            Log.e("MultiUserDatabase", "removeProfile()->" + e);
            ViewBindings.reportError(multiUserDb, String.valueOf(e.getCause()));
        }
        // Runs whether or not the multi_users delete succeeded, since any failure there was caught
        // above.
        repo.userDataStore.removeRecentWatchesByType("all", userId);
        StreamDatabase streamDatabase = repo.streamDatabase;
        boolean removed = false;
        try {
            SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
            streamDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                writableDatabase.delete("table_favorite", "userid = ?", new String[]{userId});
            }
            // Reads back the handle stored just above. If the favourites delete throws, these
            // later deletes are skipped and the result stays false.
            SQLiteDatabase categoriesDatabase = streamDatabase.database;
            if (categoriesDatabase != null) {
                categoriesDatabase.delete("table_playlist_categories", "userid = ?", new String[]{userId});
            }
            SQLiteDatabase streamsDatabase = streamDatabase.database;
            // For example, a user with 40 playlist streams gets 40 back from delete, so removed
            // becomes true; a user who has only favourites gets false.
            if ((streamsDatabase != null ? streamsDatabase.delete("table_playlist_stream", "userid = ?", new String[]{userId}) : 0) > 0) {
                removed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.reportError(streamDatabase, String.valueOf(e.getCause()));
        }
        return removed;
    }
}
