/*
 * Coroutine body that loads category rows of one type from the repository's StreamDatabase into
 * CategoryModel objects. The SQL depends on the type: archive types read live categories, playlist
 * types read the playlist table filtered by the stored user and an optional content kind, and any
 * other type matches category_type directly. The read runs in a transaction on the writable
 * database, which is stored into streamDatabase.database. In finally, the cursor is closed and
 * endTransactionSafely is called. Live, movie and series types then drop locked categories through
 * excludeLockedCategories. Errors are reported rather than thrown, so callers get whatever list
 * was built.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.database.StreamDatabase;
import app.prefs.AppPreferences;
import app.util.ViewBindings;

import com.velbevel.devplayer.models.CategoryModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCategoriesByType extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ArrayList<CategoryModel>>, Object> {
    public final String $categoryFilter;
    public final String $type;
    public final DatabaseRepository this$0;

    public LoadCategoriesByType(DatabaseRepository databaseRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseRepository;
        this.$type = str;
        this.$categoryFilter = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadCategoriesByType(this.this$0, this.$type, this.$categoryFilter, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ArrayList<CategoryModel>> continuation) {
        return ((LoadCategoriesByType) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StreamDatabase streamDatabase = this.this$0.streamDatabase;
        String type = this.$type;
        ArrayList<CategoryModel> list = new ArrayList<>();
        SQLiteDatabase writableDatabase = streamDatabase.getWritableDatabase();
        // Later steps read streamDatabase.database rather than this local, so the query and the
        // commit go through the handle stored here.
        streamDatabase.database = writableDatabase;
        if (writableDatabase != null) {
            writableDatabase.beginTransaction();
        }
        Cursor cursor = null;
        try {
            String query;
            String[] args;
            // A null type makes this string switch throw NullPointerException inside the try. The
            // catch below reports it, and the method returns the empty list.
            switch (type) {
                case "tv_archive_category":
                case "tv_archive":
                    query = "SELECT * FROM table_categories WHERE category_type ='live'";
                    args = null;
                    break;
                case "playlist_category":
                case "playlist": {
                    String filter = this.$categoryFilter;
                    // The filter all skips the user check and returns playlist categories of every
                    // user and kind.
                    if ("all".equals(filter)) {
                        query = "SELECT * FROM table_playlist_categories";
                        args = null;
                    } else {
                        // Falls back to -1 when preferences are unset or hold no userId, so the
                        // query then matches only rows stored with userid -1.
                        String userId = "-1";
                        SharedPreferences preferences = AppPreferences.preferences;
                        if (preferences != null) {
                            String string = preferences.getString("userId", "-1");
                            if (string != null) {
                                userId = string;
                            }
                        }
                        // Only series, live and movie narrow by category_type. For example, filter
                        // movie with stored user 7 binds [7, movie], while any other filter, such
                        // as null or tv, binds just [7] and returns all of that user's playlist
                        // categories.
                        if ("series".equals(filter) || "live".equals(filter) || "movie".equals(filter)) {
                            query = "SELECT * FROM table_playlist_categories WHERE userid=? AND category_type=?";
                            args = new String[]{userId, filter};
                        } else {
                            query = "SELECT * FROM table_playlist_categories WHERE userid=?";
                            args = new String[]{userId};
                        }
                    }
                    break;
                }
                default:
                    // Binds the type itself, so movie_category matches only rows whose
                    // category_type is movie_category.
                    query = "SELECT * FROM table_categories WHERE category_type =?";
                    args = new String[]{type};
                    break;
            }
            Log.i("query", type + " " + query);
            // With a null handle no cursor is opened, the list stays empty and the method still
            // returns normally.
            SQLiteDatabase db = streamDatabase.database;
            if (db != null) {
                cursor = db.rawQuery(query, args);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    CategoryModel model = new CategoryModel();
                    // Only playlist rows get a userId; models built from table_categories leave it
                    // unset.
                    if ("playlist_category".equals(type) || "playlist".equals(type)) {
                        model.setUserId(cursor.getString(cursor.getColumnIndex("userid")));
                    }
                    model.setCategoryType(cursor.getString(cursor.getColumnIndex("category_type")));
                    model.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
                    model.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));
                    list.add(model);
                } while (cursor.moveToNext());
            }
            // The transaction is marked successful before the lock filter runs, so it commits even
            // if filtering throws afterwards.
            SQLiteDatabase transactionDb = streamDatabase.database;
            if (transactionDb != null) {
                transactionDb.setTransactionSuccessful();
            }
            // Only these six types go through excludeLockedCategories; archive, playlist and all
            // other types keep every row. The filter is skipped for an empty list, and its result
            // replaces the list.
            switch (type) {
                case "movie_category":
                case "series":
                case "live_category":
                case "live":
                case "movie":
                case "series_category":
                    if (!list.isEmpty()) {
                        list = streamDatabase.excludeLockedCategories(list, type);
                    }
                    break;
                default:
                    break;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ViewBindings.reportError(streamDatabase, String.valueOf(e.getCause()));
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.reportError(streamDatabase, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Runs after the cursor is closed, on the success path and on every error path.
            streamDatabase.endTransactionSafely();
        }
        return list;
    }
}
