/*
 * Restores recently watched series episodes from a backup JSON array into
 * table_series_recent_watch. Gson parses each element into an EpisodeSeasonModel and drops
 * elements that fail. Each remaining model is converted by
 * RecentWatchDatabase.episodeSeasonToValues, using the user id stored in that model, and then
 * inserted. Nothing is written when the array is null or empty or yields no models. Insert errors
 * are printed and reported, while JSON structure errors propagate out of the job.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.appcompat.widget.DatabaseHolder;

import app.database.RecentWatchDatabase;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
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
 * Coroutine job that imports recent series watch records from a JSON array into the recent watch database.
 */
public final class RecentSeriesImporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;
    public final JSONArray recentSeriesJson;

    public RecentSeriesImporter(DatabaseHolder holder, JSONArray recentSeriesJson, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.recentSeriesJson = recentSeriesJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentSeriesImporter(this.holder, this.recentSeriesJson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentSeriesImporter) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            JSONArray recentSeriesJson = this.recentSeriesJson;
            // Null means there was no input; the check below treats null and an empty list alike.
            ArrayList<EpisodeSeasonModel> list = null;
            if (recentSeriesJson != null && recentSeriesJson.length() > 0) {
                Gson gson = new Gson();
                Log.i("BackupManager", "Recent Series Watch->" + recentSeriesJson);
                list = new ArrayList<>();
                int length = recentSeriesJson.length();
                for (int i = 0; i < length; i++) {
                    // An element that is not an object throws JSONException and ends the import.
                    JSONObject json = recentSeriesJson.getJSONObject(i);
                    EpisodeSeasonModel model = null;
                    try {
                        // Malformed entries are skipped silently, and the null model is filtered
                        // out below.
                        model = gson.fromJson(json.toString(), EpisodeSeasonModel.class);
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
                RecentWatchDatabase recentWatchDatabase = (RecentWatchDatabase) holder.recentWatchDatabase;
                // The writable handle is cached on recentWatchDatabase.database and read back
                // before each insert.
                recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
                try {
                    if (!list.isEmpty()) {
                        for (EpisodeSeasonModel model : list) {
                            // Each row keeps the user id carried in its backed-up record instead
                            // of the currently stored user id.
                            ContentValues values = RecentWatchDatabase.episodeSeasonToValues(model, model.getUserId());
                            SQLiteDatabase database = recentWatchDatabase.database;
                            if (database != null) {
                                // Each insert commits separately; a failing one returns -1 and the
                                // loop continues.
                                database.insert("table_series_recent_watch", null, values);
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    ViewBindings.reportDatabaseError(recentWatchDatabase, String.valueOf(exception.getCause()));
                } finally {
                    // Called from finally, so it runs whether the inserts succeeded or an
                    // exception was caught.
                    recentWatchDatabase.endTransaction();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows JSONException and any other throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause.
        throw (T) thrown;
    }
}
