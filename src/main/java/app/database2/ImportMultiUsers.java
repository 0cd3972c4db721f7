/*
 * Restores multi-user profiles from a backup JSON array into the multi_users table and reports
 * whether the import succeeded. Each array element becomes a MultiUserDBModel, with a field filled
 * only when its key is present; username, password and url go to P1, P2 and P3. The collected
 * models are then inserted one row each. Unlike the external-player import, the Boolean result is
 * passed back through invoke.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import androidx.appcompat.widget.j4_2;

import com.velbevel.devplayer.models.MultiUserDBModel;

import app.database.MultiUserDatabase;
import logging.LogUtils;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImportMultiUsers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j4_2 databaseHolder;
    public final JSONArray usersJson;

    public ImportMultiUsers(j4_2 databaseHolder, JSONArray usersJson, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
        this.usersJson = usersJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportMultiUsers(this.databaseHolder, this.usersJson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportMultiUsers) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            j4_2 databaseHolder = this.databaseHolder;
            JSONArray usersJson = this.usersJson;
            ArrayList<MultiUserDBModel> usersList;
            if (usersJson != null && usersJson.length() > 0) {
                usersList = new ArrayList<>();
                int length = usersJson.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject sits outside the inner try, so a non-object element throws
                    // JSONException and aborts the whole import through the rethrow below.
                    JSONObject jsonObject = usersJson.getJSONObject(i);
                    try {
                        // A fresh model is built for each element, so a key missing from the JSON
                        // leaves that field as the constructor set it.
                        MultiUserDBModel model = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
                        // Each key is optional. For example, {"name":"A"} yields a model with only
                        // the name set.
                        if (jsonObject.has("userid")) {
                            model.setUserid(jsonObject.getString("userid"));
                        }
                        if (jsonObject.has("name")) {
                            model.setName(jsonObject.getString("name"));
                        }
                        if (jsonObject.has("type")) {
                            model.setType(jsonObject.getString("type"));
                        }
                        if (jsonObject.has("username")) {
                            model.setP1(jsonObject.getString("username"));
                        }
                        if (jsonObject.has("password")) {
                            model.setP2(jsonObject.getString("password"));
                        }
                        if (jsonObject.has("url")) {
                            model.setP3(jsonObject.getString("url"));
                        }
                        // The model is added even when none of the keys were present, so an empty
                        // JSON object still produces a row.
                        usersList.add(model);
                    } catch (Exception e) {
                        // An exception while filling one model drops only that element, and the
                        // loop continues.
                        e.printStackTrace();
                    }
                }
            } else {
                usersList = null;
            }
            boolean inserted;
            if (usersList != null && !usersList.isEmpty()) {
                MultiUserDatabase multiUserDatabase = (MultiUserDatabase) databaseHolder.d;
                try {
                    multiUserDatabase.database = multiUserDatabase.getWritableDatabase();
                    // One ContentValues instance is reused across rows. Every pass puts all six
                    // columns, so no value carries over from the previous user.
                    ContentValues values = new ContentValues();
                    Iterator<MultiUserDBModel> iterator = usersList.iterator();
                    // The value starts at -1 so that, if no insert runs, the result is false. A
                    // missing database handle sets it to 0, which also counts as failure.
                    long rowId = -1L;
                    while (iterator.hasNext()) {
                        MultiUserDBModel model = iterator.next();
                        values.put("username", model.getP1());
                        values.put("password", model.getP2());
                        values.put("url", model.getP3());
                        values.put("name", model.getName());
                        values.put("type", model.getType());
                        values.put("userid", model.getUserid());
                        SQLiteDatabase database = multiUserDatabase.database;
                        // SQLiteDatabase.insert returns the new row id, or -1 on error.
                        rowId = database != null ? database.insert("multi_users", null, values) : 0L;
                    }
                    // Success is judged by the last inserted row only
                    inserted = rowId > 0L;
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                    inserted = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Other failures are also written to the app log, with the exception's cause.
                    LogUtils.logError(multiUserDatabase, String.valueOf(e.getCause()));
                    inserted = false;
                }
            } else {
                inserted = false;
            }
            // Autoboxed to Boolean as the coroutine result. The value is false for null, empty or
            // wholly unparseable input as well.
            return inserted;
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
