/*
 * Runs as a coroutine body that turns a JSON array of stream entries into StreamDataModel objects
 * and saves them to one of two stores, chosen by the source string. Each entry is parsed with Gson
 * first, and if that throws it is rebuilt field by field from known keys. For recent_watch_movie,
 * each model becomes a row of table_recent_watches through the holder's b field cast to
 * RecentWatchDatabase. Any other source goes to addAllStreamData2 on the holder's a field cast to
 * StreamDatabase, with the source as the list name. A null or empty array, or one that yields no
 * models, returns Unit before anything is written.
 */
package app.database2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.appcompat.widget.j4_2;

import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database.ToastMaker;

import com.bumptech.glide.c_2;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;

public final class RecentWatchListSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final j4_2 dataHolder;
    public final JSONArray items;
    /**
     * recent_watch_movie selects the recent-watch table. Any other value is passed on as the list
     * name for the stream database.
     */
    public final String source;

    public RecentWatchListSaver(j4_2 dataHolder, JSONArray jSONArray, String str, Continuation continuation) {
        super(2, continuation);
        this.dataHolder = dataHolder;
        this.items = jSONArray;
        this.source = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentWatchListSaver(this.dataHolder, this.items, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecentWatchListSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            j4_2 holder = this.dataHolder;
            ((ToastMaker) holder.g).getClass();
            // i becomes 1 only when at least one model was built, and it gates all writing below.
            int i = 0;
            JSONArray arr = this.items;
            ArrayList items = null;
            // A null or empty array leaves items null, and the check after the loop turns that
            // into an early Unit return.
            if (arr != null && arr.length() > 0) {
                Gson gson = new Gson();
                items = new ArrayList();
                int length = arr.length();
                for (int i2 = 0; i2 < length; i2++) {
                    // getJSONObject sits outside the inner try. If an element is not a JSON
                    // object, the JSONException reaches the outer handler and ends the whole save,
                    // not just this entry.
                    JSONObject obj = arr.getJSONObject(i2);
                    StreamDataModel model;
                    try {
                        // Gson fills the model from the entry's JSON text. Any exception here,
                        // such as a type mismatch, sends only this entry to the field-by-field
                        // path below.
                        Object fromJson = gson.fromJson(obj.toString(), StreamDataModel.class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(obj.toStri…eamDataModel::class.java)");
                        model = (StreamDataModel) fromJson;
                    } catch (Exception unused) {
                        // Fall back to reading the known fields one by one
                        Intrinsics.checkNotNullExpressionValue(obj, "obj");
                        // The fallback starts from an empty model and copies only the keys the
                        // entry has, so absent keys keep the model's own defaults. getString turns
                        // non-string values such as numbers into text.
                        StreamDataModel convertJsonToModel = new StreamDataModel();
                        if (obj.has("userid")) {
                            // This user id later decides which user the recent-watch row is stored
                            // under. If it stays null, -1 is used.
                            String string = obj.getString("userid");
                            Intrinsics.checkNotNullExpressionValue(string, "json.getString(DataBaseHelper.KEY_USER_ID)");
                            convertJsonToModel.setUser_id(string);
                        }
                        if (obj.has("name")) {
                            convertJsonToModel.setName(obj.getString("name"));
                        }
                        if (obj.has("num")) {
                            String string2 = obj.getString("num");
                            Intrinsics.checkNotNullExpressionValue(string2, "json.getString(DataBaseHelper.KEY_NUM)");
                            // num is the only fallback field not set directly as a string; the
                            // text is first passed through c_2.K0.
                            convertJsonToModel.setNum(c_2.K0(string2));
                        }
                        if (obj.has("stream_id")) {
                            convertJsonToModel.setStreamId(obj.getString("stream_id"));
                        }
                        if (obj.has("series_id")) {
                            convertJsonToModel.setSeriesId(obj.getString("series_id"));
                        }
                        if (obj.has("stream_icon")) {
                            convertJsonToModel.setStreamIcon(obj.getString("stream_icon"));
                        }
                        if (obj.has("stream_type")) {
                            convertJsonToModel.setStreamType(obj.getString("stream_type"));
                        }
                        if (obj.has("container_extension")) {
                            convertJsonToModel.setContainerExtension(obj.getString("container_extension"));
                        }
                        if (obj.has("actors")) {
                            convertJsonToModel.setActors(obj.getString("actors"));
                        }
                        if (obj.has("genre")) {
                            convertJsonToModel.setGenre(obj.getString("genre"));
                        }
                        if (obj.has("backdrop_path")) {
                            convertJsonToModel.setBackdropPath(obj.getString("backdrop_path"));
                        }
                        if (obj.has("youtube_trailer")) {
                            convertJsonToModel.setYoutubeTrailer(obj.getString("youtube_trailer"));
                        }
                        if (obj.has("director")) {
                            convertJsonToModel.setDirector(obj.getString("director"));
                        }
                        if (obj.has("added")) {
                            convertJsonToModel.setAdded(obj.getString("added"));
                        }
                        if (obj.has("last_modified")) {
                            convertJsonToModel.setLastModified(obj.getString("last_modified"));
                        }
                        if (obj.has("rating")) {
                            convertJsonToModel.setRating(obj.getString("rating"));
                        }
                        if (obj.has("rating_based_star")) {
                            // The key rating_based_star is stored through setRating5based. Because
                            // the key and setter names differ, a change must update both.
                            convertJsonToModel.setRating5based(obj.getString("rating_based_star"));
                        }
                        if (obj.has("duration")) {
                            convertJsonToModel.setDuration(obj.getString("duration"));
                        }
                        if (obj.has("releaseDate")) {
                            convertJsonToModel.setReleaseDate(obj.getString("releaseDate"));
                        }
                        if (obj.has("category_name")) {
                            convertJsonToModel.setCategoryName(obj.getString("category_name"));
                        }
                        if (obj.has("category_id")) {
                            convertJsonToModel.setCategoryId(obj.getString("category_id"));
                        }
                        if (obj.has("playlist_category_id")) {
                            convertJsonToModel.setPlaylistCategoryId(obj.getString("playlist_category_id"));
                        }
                        if (obj.has("plot")) {
                            convertJsonToModel.setPlot(obj.getString("plot"));
                        }
                        if (obj.has("description")) {
                            convertJsonToModel.setDescription(obj.getString("description"));
                        }
                        // The key is casts, plural, while the setter is setCast.
                        if (obj.has("casts")) {
                            convertJsonToModel.setCast(obj.getString("casts"));
                        }
                        if (obj.has("cover")) {
                            convertJsonToModel.setCover(obj.getString("cover"));
                        }
                        if (obj.has("cover_big")) {
                            convertJsonToModel.setCoverBig(obj.getString("cover_big"));
                        }
                        if (obj.has("movie_image")) {
                            convertJsonToModel.setMovieImage(obj.getString("movie_image"));
                        }
                        if (obj.has("epg_channel_id")) {
                            convertJsonToModel.setEpgChannelId(obj.getString("epg_channel_id"));
                        }
                        if (obj.has("tv_archive")) {
                            convertJsonToModel.setTvArchive(obj.getString("tv_archive"));
                        }
                        if (obj.has("watchtime")) {
                            convertJsonToModel.setWatchTime(obj.getString("watchtime"));
                        }
                        model = convertJsonToModel;
                    }
                    // Inserting at the current size appends, so the models keep the order of the
                    // array.
                    items.add(((ArrayList) items).size(), model);
                }
            }
            if (items != null && !items.isEmpty()) {
                i = 1;
            }
            if (i == 0) {
                return Unit.INSTANCE;
            }
            // Compares strings exactly. Any other source, including null, takes the
            // stream-database branch.
            if (Intrinsics.areEqual(this.source, "recent_watch_movie")) {
                Log.i(this.source, "list->" + items);
                if (items == null || items.isEmpty()) {
                    return Unit.INSTANCE;
                }
                RecentWatchDatabase db = (RecentWatchDatabase) holder.b;
                db.getClass();
                // j holds the insert result. It stays -1 if nothing is inserted, and with several
                // models it ends as the result of the last insert, which is what the finally block
                // reports.
                long j = -1;
                try {
                    // Opens the writable database and keeps it on the RecentWatchDatabase instance
                    // for the inserts below.
                    db.database = db.getWritableDatabase();
                    if (!(items == null || items.isEmpty())) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            StreamDataModel model = (StreamDataModel) it.next();
                            Intrinsics.checkNotNullExpressionValue(model, "model");
                            String string3 = model.getUser_id();
                            // A model without a user id is stored under -1, so it still produces a
                            // row.
                            if (string3 == null) {
                                string3 = "-1";
                            }
                            ContentValues values = RecentWatchDatabase.streamToValues(model, string3);
                            SQLiteDatabase sQLiteDatabase = db.database;
                            // SQLiteDatabase.insert returns the new row id, or -1 on error. A null
                            // database also gives -1.
                            j = sQLiteDatabase != null ? sQLiteDatabase.insert("table_recent_watches", null, values) : -1;
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the remaining inserts and its cause text is handed to
                    // m4.y_2.k. It is not rethrown, so the coroutine still returns Unit.
                    e.printStackTrace();
                    m4.y_2.k(db, String.valueOf(e.getCause()));
                } finally {
                    // Runs after both success and failure, passing the last insert result to
                    // m4.y_2.k.
                    m4.y_2.k(db, "Recent Watch time added in Recent watch table result->" + j);
                }
            } else {
                if (items == null || items.isEmpty()) {
                    return Unit.INSTANCE;
                }
                Log.i(this.source, "list->" + items);
                ((StreamDatabase) holder.a).addAllStreamData2(items, this.source, true);
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable propagates unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}
