/*
 * Coroutine body that reads recently watched series episodes from the RecentWatchDatabase in the
 * holder's b field, newest id first. Each row is mapped with episodeSeasonFromCursor, and the list
 * is serialised into a JSONArray with one nineteen-field object per episode. The read step
 * swallows its errors, so a failed read and an empty history both return null. A JSONException
 * during serialisation is rethrown unwrapped.
 */
package app.database2;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.appcompat.widget.j4_2;

import app.database.RecentWatchDatabase;
import app.prefs.AppPreferences;

import com.velbevel.devplayer.models.EpisodeSeasonModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoadRecentWatchSeriesJson extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    public final j4_2 this$0;

    public LoadRecentWatchSeriesJson(j4_2 databaseHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = databaseHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadRecentWatchSeriesJson(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super JSONArray> continuation) {
        return ((LoadRecentWatchSeriesJson) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        j4_2 databaseHolder = this.this$0;
        RecentWatchDatabase recentWatchDatabase = (RecentWatchDatabase) databaseHolder.b;
        ArrayList<EpisodeSeasonModel> seriesRecentWatches = new ArrayList<>();
        String userFilter = "all";
        String query;
        String[] args;
        // With userFilter all, every user's rows are read in descending id order, for example ids
        // 5, 3, 1. Any other value binds the stored userId instead.
        if (userFilter.equals("all")) {
            query = "SELECT * FROM table_series_recent_watch ORDER BY id DESC";
            args = null;
        } else {
            SharedPreferences preferences = AppPreferences.preferences;
            // Falls back to -1 when preferences or the stored userId are missing, so only rows
            // saved under -1 match.
            String userId = "-1";
            if (preferences != null) {
                String string = preferences.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            query = "SELECT * FROM table_series_recent_watch WHERE userid=? ORDER BY id DESC";
            args = new String[]{userId};
        }
        Log.i("query", "Recent Watch " + query);
        Cursor cursor = null;
        try {
            // No transaction is opened here. The handle is kept on recentWatchDatabase.database,
            // and a null handle leaves the list empty.
            SQLiteDatabase writableDatabase = recentWatchDatabase.getWritableDatabase();
            recentWatchDatabase.database = writableDatabase;
            if (writableDatabase != null) {
                cursor = writableDatabase.rawQuery(query, args);
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row becomes one model, in the order the query returned.
                    seriesRecentWatches.add(RecentWatchDatabase.episodeSeasonFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // An empty list returns null instead of an empty array.
        if (!seriesRecentWatches.isEmpty()) {
            try {
                JSONArray jSONArray = new JSONArray();
                Iterator<EpisodeSeasonModel> it = seriesRecentWatches.iterator();
                while (it.hasNext()) {
                    EpisodeSeasonModel episodeSeasonModel = it.next();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("id", episodeSeasonModel.getId());
                    jSONObject.put("userid", episodeSeasonModel.getUserId());
                    jSONObject.put("name", episodeSeasonModel.getName());
                    jSONObject.put("title", episodeSeasonModel.getTitle());
                    jSONObject.put("series_id", episodeSeasonModel.getSeriesId());
                    // Keys differ from getter names: getImage goes to stream_icon, getCast to
                    // casts, getWatchTime to watchtime and getSeasonNumber to season. Readers of
                    // this JSON must use these keys.
                    jSONObject.put("stream_icon", episodeSeasonModel.getImage());
                    jSONObject.put("movie_image", episodeSeasonModel.getMovieimage());
                    jSONObject.put("added", episodeSeasonModel.getAdded());
                    jSONObject.put("category_id", episodeSeasonModel.getCategoryId());
                    jSONObject.put("container_extension", episodeSeasonModel.getContainerExtension());
                    jSONObject.put("plot", episodeSeasonModel.getPlot());
                    jSONObject.put("casts", episodeSeasonModel.getCast());
                    jSONObject.put("releasedate", episodeSeasonModel.getReleasedate());
                    jSONObject.put("rating", episodeSeasonModel.getRating());
                    jSONObject.put("backdrop_path", episodeSeasonModel.getBackdropPath());
                    jSONObject.put("description", episodeSeasonModel.getDescription());
                    jSONObject.put("duration", episodeSeasonModel.getDuration());
                    jSONObject.put("watchtime", episodeSeasonModel.getWatchTime());
                    jSONObject.put("season", episodeSeasonModel.getSeasonNumber());
                    jSONArray.put(jSONObject);
                }
                return jSONArray;
            } catch (JSONException e) {
                // Rethrows the checked JSONException unwrapped, failing the coroutine instead of
                // returning a partial array.
                throw sneakyThrow(e);
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
