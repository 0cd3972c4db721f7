/*
 * Imports categories from a backup JSON array. Gson parses each element into a CategoryModel,
 * elements that fail to parse are dropped, and tableName chooses where the rest go. When tableName
 * is table_parental_control, the rows go one by one into that table of the parental controls
 * database. Any other name, including null, sends the whole list to the stream database's
 * addAllCategories under the playlist_category type. A null or empty array, or one in which no
 * element parses, writes nothing.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import androidx.appcompat.widget.DatabaseHolder;

import app.database.ParentalControlsDatabase;
import app.database.StreamDatabase;

import com.velbevel.devplayer.models.CategoryModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.ViewBindings;

/**
 * Coroutine job that imports playlist categories from a JSON array, either into the
 * parental control table or into the category table of the stream database.
 */
public final class PlaylistCategoryImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;
    public final JSONArray categoriesJson;
    public final String tableName;

    public PlaylistCategoryImporter(DatabaseHolder holder, JSONArray categoriesJson, String tableName, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.categoriesJson = categoriesJson;
        this.tableName = tableName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistCategoryImporter(this.holder, this.categoriesJson, this.tableName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistCategoryImporter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            JSONArray categoriesJson = this.categoriesJson;
            // Stays null when the input is null or empty; the emptiness check below treats null
            // and an empty list alike.
            ArrayList<CategoryModel> list = null;
            if (categoriesJson != null && categoriesJson.length() > 0) {
                Gson gson = new Gson();
                Log.i("BackupManager", "Playlist Category->" + categoriesJson);
                list = new ArrayList<>();
                int length = categoriesJson.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException when an element is not an object, which
                    // aborts the whole import instead of skipping that element.
                    JSONObject json = categoriesJson.getJSONObject(i);
                    CategoryModel model = null;
                    try {
                        // Parse errors are swallowed so one malformed entry does not stop the
                        // rest; a null model is skipped below.
                        model = gson.fromJson(json.toString(), CategoryModel.class);
                    } catch (Exception exception) {
                    }
                    if (model != null) {
                        list.add(model);
                    }
                }
            }
            boolean empty = false;
            if (list == null || list.isEmpty()) {
                empty = true;
            }
            if (!empty) {
                // The constant comes first in equals, so a null tableName takes the stream
                // database branch, which stores the list with the replace flag set to true.
                if ("table_parental_control".equals(tableName)) {
                    ParentalControlsDatabase parentalDatabase = (ParentalControlsDatabase) holder.parentalControlsDatabase;
                    // One writable handle is reused for every insert and no transaction is opened,
                    // so each insert commits on its own.
                    SQLiteDatabase writableDatabase = parentalDatabase.getWritableDatabase();
                    try {
                        for (CategoryModel category : list) {
                            ContentValues values = new ContentValues();
                            // Only these four columns are written; other model fields are not
                            // stored in the parental control table.
                            values.put("userid", category.getUserId());
                            values.put("category_id", category.getCategoryId());
                            values.put("category_type", category.getCategoryType());
                            values.put("category_name", category.getCategoryName());
                            if (writableDatabase != null) {
                                // SQLiteDatabase.insert returns -1 on a failed row instead of
                                // throwing, so the loop goes on and rows already written remain.
                                writableDatabase.insert("table_parental_control", null, values);
                            }
                        }
                    } catch (SQLiteFullException exception) {
                        // A full database and any other error are handled the same way: inserting
                        // stops, the trace is printed, and the cause is reported.
                        exception.printStackTrace();
                        ViewBindings.reportDatabaseError(parentalDatabase, String.valueOf(exception.getCause()));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ViewBindings.reportDatabaseError(parentalDatabase, String.valueOf(exception.getCause()));
                    }
                } else {
                    ((StreamDatabase) holder.streamDatabase).addAllCategories("playlist_category", list, true);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including a JSONException from getJSONObject, is rethrown unchanged
            // to the coroutine machinery.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
