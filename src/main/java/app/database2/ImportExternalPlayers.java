/*
 * Restores external-player entries from a backup JSON array into the external-player table.
 * invokeSuspend first turns each array element into an ExternalPlayerModelClass with Gson,
 * dropping elements that fail to parse. It then opens the writable database and inserts one row
 * per player whose app name and package name are both non-empty. A null or empty array, or one in
 * which no element parses, leaves the table untouched. invoke discards whatever invokeSuspend
 * returns and yields Unit.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import androidx.appcompat.widget.j4_2;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.google.gson.Gson;

import app.database.ExternalPlayerDatabase;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImportExternalPlayers extends SuspendLambda implements Function2<Object, Object, Object> {
    public final j4_2 databaseHolder;
    /**
     * Backup array to import. Null is handled the same as an empty array.
     */
    public final JSONArray playersJson;

    public ImportExternalPlayers(j4_2 databaseHolder, JSONArray playersJson, Continuation continuation) {
        super(2, continuation);
        this.databaseHolder = databaseHolder;
        this.playersJson = playersJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportExternalPlayers(this.databaseHolder, this.playersJson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportExternalPlayers importExternalPlayers = (ImportExternalPlayers) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        importExternalPlayers.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed Result passed in is rethrown here, inside the try block, before any parsing
            // starts.
            ResultKt.throwOnFailure(obj);
            j4_2 databaseHolder = this.databaseHolder;
            JSONArray playersJson = this.playersJson;
            ArrayList<ExternalPlayerModelClass> players;
            if (playersJson != null && playersJson.length() > 0) {
                Gson gson = new Gson();
                Log.i("BackupManager", "ExternalPlayer->" + playersJson);
                players = new ArrayList<>();
                int length = playersJson.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject sits outside the inner try. An element that is not an object
                    // throws JSONException, which ends the whole import through the outer catch.
                    JSONObject jsonObject = playersJson.getJSONObject(i);
                    try {
                        // The element is parsed from its string form. A Gson failure only skips
                        // this element, and a null result is dropped too.
                        ExternalPlayerModelClass player = gson.fromJson(jsonObject.toString(),
                                ExternalPlayerModelClass.class);
                        if (player != null) {
                            players.add(player);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                players = null;
            }
            // The database is opened only when at least one player was parsed.
            if (players != null && !players.isEmpty()) {
                ExternalPlayerDatabase externalPlayerDatabase = (ExternalPlayerDatabase) databaseHolder.e;
                try {
                    // The database is opened anew on each import, and the handle stored on the
                    // object replaces any earlier one.
                    externalPlayerDatabase.database = externalPlayerDatabase.getWritableDatabase();
                    for (ExternalPlayerModelClass player : players) {
                        // Both names must be non-empty. For example, a player with an app name but
                        // an empty package name is skipped. A null name throws
                        // NullPointerException, which is caught below and stops the remaining
                        // inserts.
                        if (player.getAppName().length() > 0 && player.getPackageName().length() > 0) {
                            ContentValues values = new ContentValues();
                            values.put("appname", player.getAppName());
                            values.put("packagename", player.getPackageName());
                            SQLiteDatabase database = externalPlayerDatabase.database;
                            if (database != null) {
                                // Rows are inserted one at a time with no transaction, so rows
                                // written before an exception stay in the table. insert's return
                                // value is not checked.
                                database.insert("table_external_player", null, values);
                            }
                        }
                    }
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return Unit.INSTANCE;
        } catch (JSONException exception) {
            // JSONException is passed through sneakyThrow so it leaves invokeSuspend unchanged,
            // even though the override cannot declare a checked exception.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable reaches the caller
        // unchanged. The RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}
