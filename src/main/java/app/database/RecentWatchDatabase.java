/*
 * Stores per-user recently watched streams in a local SQLite database with two tables.
 * table_recent_watches holds live, movie and series entries, and table_series_recent_watch holds
 * single episodes keyed by episode_id. Most queries and deletes read the current user id from
 * AppPreferences.prefs, falling back to "-1", and filter on it; getRecentWatches("all") and
 * removeRecentWatchesByType are the exceptions, and the latter takes the user value as a
 * parameter. Reads open the database, run a parameterised raw query and close the cursor in
 * finally. getRecentWatches maps rows with streamFromCursor, then drops entries whose category
 * appears in the list from the ParentalControlsDatabase, and most instance methods turn exceptions
 * into false, -1 or a list.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ha.j_2;
import m4.y_2;

/**
 * Opens recent_watch_database.db at schema version 2. The database field is reassigned by nearly
 * every method before use, so it holds the handle from the most recent call.
 */
public final class RecentWatchDatabase extends SQLiteOpenHelper {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Last handle obtained by any method. endTransaction relies on it, so it can only see a
     * transaction on the handle stored by the previous call.
     */
    public SQLiteDatabase database;
    /**
     * Supplies the category list used by filterLockedCategories, which calls getCategories with
     * the requested type and false.
     */
    public final ParentalControlsDatabase categoryRepository;

    public RecentWatchDatabase(Context context, ParentalControlsDatabase categoryRepository) {
        // Version 2 matters because a database created at version 1 goes through onUpgrade, which
        // drops and recreates both tables.
        super(context, "recent_watch_database.db", null, 2);
        this.categoryRepository = categoryRepository;
    }

    /**
     * Reports whether the current user has a row in table_recent_watches for the id. When j_2.b
     * holds for type and "series" the id is matched against series_id, otherwise against
     * stream_id. Returns false when no handle is available or anything throws.
     */
    public boolean isInRecentWatch(String streamId, String type) {
        Cursor cursor = null;
        try {
            database = getReadableDatabase();

            String query;
            if (j_2.b(type, "series")) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // The preference store may be null and the key may be absent, so the id falls back
                // to "-1" in both cases. Rows stored under "-1" therefore match a user with no
                // saved id.
                String userId = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
                if (userId == null) userId = "-1";

                query = "SELECT *FROM table_recent_watches WHERE " +
                        "series_id=? AND userid=?";
                cursor = database != null ? database.rawQuery(query, new String[]{String.valueOf(streamId), userId}) : null;
            } else {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                String userId = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
                if (userId == null) userId = "-1";

                query = "SELECT *FROM table_recent_watches WHERE " +
                        "stream_id=? AND userid=?";
                cursor = database != null ? database.rawQuery(query, new String[]{String.valueOf(streamId), userId}) : null;
            }

            // Only the row count matters, and a null cursor counts as zero, which gives false.
            return (cursor != null ? cursor.getCount() : 0) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            Throwable throwable = e.getCause();
            y_2.k(this, String.valueOf(throwable));
        } finally {
            // Closing in finally also runs after the return inside the try, so the cursor is
            // released on both the found and not-found paths.
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * Checks table_series_recent_watch by episode_id for the current user. String.valueOf on a
     * null Integer yields the text "null", which matches no row unless that text was stored as an
     * episode id.
     */
    public boolean hasEpisodeRecentWatch(Integer streamId) {
        Cursor cursor = null;
        try {
            database = getWritableDatabase();

            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String userId = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
            if (userId == null) userId = "-1";

            String query = "SELECT *FROM table_series_recent_watch WHERE " +
                    "episode_id=? AND userid=?";
            Log.i("query", " " + query);
            cursor = database != null ? database.rawQuery(query, new String[]{String.valueOf(streamId), userId}) : null;
            return (cursor != null ? cursor.getCount() : 0) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            Throwable throwable = e.getCause();
            y_2.k(this, String.valueOf(throwable));
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * Deletes the current user's matching rows from table_recent_watches and returns how many were
     * removed. Types "recent_watch_series" and "series" match on series_id, so every row of that
     * user sharing the series id goes; any other type matches on stream_id. Returns -1 when no
     * handle is obtained or the delete throws.
     */
    public int deleteRecentWatch(String streamId, String type) {
        try {
            database = getWritableDatabase();
            String columnName = j_2.b(type, "recent_watch_series") || j_2.b(type, "series")
                    ? "series_id"
                    : "stream_id";
            if (database != null) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                String userId = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
                if (userId == null) userId = "-1";

                return database.delete(
                        "table_recent_watches",
                        columnName + "=? AND userid=?",
                        new String[]{String.valueOf(streamId), userId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            Throwable throwable = e.getCause();
            y_2.k(this, String.valueOf(throwable));
        }
        return -1;
    }

    /**
     * Clears recent watches for the user passed as nameProfile rather than the stored preference
     * id. An exception from getWritableDatabase is raised before the try and reaches the caller.
     * The result is true only if the last delete that ran removed at least one row; a null handle
     * yields -1 and so false.
     */
    public boolean removeRecentWatchesByType(String type, String nameProfile) {
        j_2.v(type, "type");
        database = getWritableDatabase();

        boolean isSuccess = false;

        try {
            // Unmatched types fall through to clearing everything for the user
            switch (type.hashCode()) {
                case -905838985:
                    if (type.equals("series")) {
                        // When c_2.z0() holds, only the series rows in table_recent_watches are
                        // removed. Otherwise the episode table is also cleared for the user, and
                        // only that second delete decides the result. Example: one series row and
                        // no episode rows returns false in the else branch, even though a row was
                        // deleted.
                        if (com.bumptech.glide.c_2.z0()) {
                            int rows = database != null
                                    ? database.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(nameProfile), type})
                                    : -1;
                            isSuccess = rows > 0;
                        } else {
                            if (database != null) {
                                database.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(nameProfile), type});
                            }
                            int rows = database != null
                                    ? database.delete("table_series_recent_watch", "userid = ?", new String[]{String.valueOf(nameProfile)})
                                    : -1;
                            isSuccess = rows > 0;
                        }
                        break;
                    }

                case 3322092:
                    if (type.equals("live")) {
                        // Live and movie run the same delete filtered by stream_type. Rows written
                        // by streamToValues with no stream type were stored as "movie", so the
                        // movie case removes them too.
                        int rows = database != null
                                ? database.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(nameProfile), type})
                                : -1;
                        isSuccess = rows > 0;
                        break;
                    }

                case 104087344:
                    if (type.equals("movie")) {
                        int rows = database != null
                                ? database.delete("table_recent_watches", "userid = ? AND stream_type=?", new String[]{String.valueOf(nameProfile), type})
                                : -1;
                        isSuccess = rows > 0;
                        break;
                    }

                // Reached for "all" and any other unmatched type. Both tables lose every row for
                // the user, and as in the series else branch, success reflects only the
                // episode-table delete.
                default:
                    if (database != null) {
                        database.delete("table_recent_watches", "userid = ?", new String[]{String.valueOf(nameProfile)});
                    }
                    int rows = database != null
                            ? database.delete("table_series_recent_watch", "userid = ?", new String[]{String.valueOf(nameProfile)})
                            : -1;
                    isSuccess = rows > 0;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Throwable throwable = e.getCause();
            y_2.k(this, String.valueOf(throwable));
        }

        return isSuccess;
    }

    /**
     * Removes all history for every user by dropping the tables and rebuilding them through
     * onCreate, the same steps onUpgrade runs. table_series_recent_watch_without_episode is
     * dropped, but onCreate does not recreate it.
     */
    public void resetTables() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            this.database = db;
            if (db != null) {
                db.execSQL("DROP TABLE IF EXISTS table_recent_watches");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch_without_episode");
                onCreate(db);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Throwable throwable = e.getCause();
            y_2.k(this, String.valueOf(throwable));
        }
    }

    /**
     * Ends a transaction only if one is open on the handle stored in database. With a null handle
     * or no open transaction the call just returns.
     */
    public void endTransaction() {
        if (database != null && database.inTransaction()) {
            database.endTransaction();
        }
    }

    /**
     * Returns rows newest first, because id autoincrements and the query orders it descending.
     * Type "all" reads every user's rows; any other type restricts the rows to the stored user id
     * and that stream_type. The mapped list is then passed through filterLockedCategories.
     */
    public ArrayList<StreamDataModel> getRecentWatches(String type) {
        j_2.v(type, "type");
        ArrayList<StreamDataModel> watchList = new ArrayList<>();
        String query;
        String[] queryArgs = null;
        if (j_2.b(type, "all")) {
            query = "SELECT * FROM table_recent_watches ORDER BY id DESC";
        } else {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            String userId = sharedPreferences != null ? sharedPreferences.getString("userId", "-1") : null;
            if (userId == null) userId = "-1";

            query = "SELECT * FROM table_recent_watches " +
                    "WHERE userid=? AND stream_type=? ORDER BY id DESC";
            queryArgs = new String[]{userId, type};
        }

        Cursor cursor = null;
        try {
            database = getReadableDatabase();
            // queryArgs stays null for "all", which rawQuery accepts because that query has no
            // placeholders.
            cursor = database != null ? database.rawQuery(query, queryArgs) : null;

            // moveToFirst returns false on an empty result, so the do-while body runs only when at
            // least one row exists.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchList.add(streamFromCursor(cursor));
                } while (cursor.moveToNext());
            }

            watchList = filterLockedCategories(type, watchList);

        } catch (Exception e) {
            // On failure the method still returns watchList, holding the rows mapped before the
            // error, unfiltered.
            e.printStackTrace();
            String cause = e.getMessage();
            y_2.k(this, String.valueOf(cause));
        } finally {
            if (cursor != null) cursor.close();
        }

        return watchList;
    }

    // Removes entries whose category is among the categories returned for this type
    public ArrayList<StreamDataModel> filterLockedCategories(String type, ArrayList<StreamDataModel> recentList) {
        // An empty input returns a new empty list without asking for categories. When the category
        // list is empty, or getCategories throws, the input list itself is returned unchanged.
        ArrayList<StreamDataModel> filteredList = new ArrayList<>();
        if (!recentList.isEmpty()) {
            try {
                ArrayList<CategoryModel> categories = categoryRepository.getCategories(type, false);
                if (!categories.isEmpty()) {
                    // Entries are removed from the copy while the loops iterate recentList, so
                    // removal never disturbs the iteration. Example: entries in categories 5, 7
                    // and 5 checked against categories [5] leave only the entry in 7.
                    filteredList.addAll(recentList);
                    for (CategoryModel category : categories) {
                        for (StreamDataModel model : recentList) {
                            if (j_2.b(category.getCategoryId(), model.getCategoryId())) {
                                filteredList.remove(model);
                            }
                        }
                    }
                    recentList = filteredList;
                }
            } catch (Exception e) {
                e.printStackTrace();
                String cause = e.getMessage();
                y_2.l("Filter unlock list of  " + type, String.valueOf(cause));
            }
            // Both paths meet here. recentList points at the filtered copy if filtering ran,
            // otherwise at the original input.
            filteredList = recentList;
        }

        return filteredList;
    }

    /**
     * table_recent_watches keys rows by an autoincrement id, so the same stream can be stored more
     * than once, and id order is the recency order used by getRecentWatches. Errors are printed
     * and swallowed, so a failed create leaves later queries to fail on missing tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        j_2.v(db, "db");
        try {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS table_recent_watches(" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                            "num TEXT," +
                            "userid TEXT," +
                            "name TEXT," +
                            "stream_type TEXT," +
                            "stream_id TEXT NOT NULL," +
                            "series_id TEXT," +
                            "last_modified TEXT," +
                            "stream_icon TEXT," +
                            "added TEXT," +
                            "category_id TEXT," +
                            "category_name TEXT," +
                            "container_extension TEXT," +
                            "plot TEXT," +
                            "casts TEXT," +
                            "director TEXT," +
                            "genre TEXT," +
                            "releaseDate TEXT," +
                            "rating TEXT," +
                            "rating_based_star TEXT," +
                            "youtube_trailer TEXT," +
                            "actors TEXT," +
                            "cover TEXT," +
                            "cover_big TEXT," +
                            "movie_image TEXT," +
                            "backdrop_path TEXT," +
                            "description TEXT," +
                            "epg_channel_id TEXT," +
                            "tv_archive TEXT ," +
                            "watchtime TEXT ," +
                            "episode_id TEXT ," +
                            "season TEXT," +
                            "duration TEXT" +
                            ")"
            );

            // episode_id is the primary key here, so each episode id can exist only once in this
            // table across all users. The integer id column has no key or default.
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS table_series_recent_watch(" +
                            "id INTEGER ," +
                            "episode_id TEXT PRIMARY KEY," +
                            "userid TEXT," +
                            "name TEXT," +
                            "title TEXT," +
                            "stream_icon TEXT," +
                            "added TEXT," +
                            "container_extension TEXT," +
                            "plot TEXT," +
                            "casts TEXT," +
                            "season TEXT,"+
                            "director TEXT," +
                            "genre TEXT," +
                            "releaseDate TEXT," +
                            "rating TEXT," +
                            "movie_image TEXT," +
                            "backdrop_path TEXT," +
                            "watchtime TEXT," +
                            "duration TEXT" +

                            ")"
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An upgrade from version 1 discards all stored history by dropping and recreating the tables.
     * When oldVersion is 2 or more, nothing runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        j_2.v(db, "db");
        if (oldVersion < 2) {
            try {
                this.database = db;
                // The helper cannot reopen itself while upgrading, so the given database is used directly
                db.execSQL("DROP TABLE IF EXISTS table_recent_watches");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch");
                db.execSQL("DROP TABLE IF EXISTS table_series_recent_watch_without_episode");
                onCreate(db);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a StreamDataModel from a table_recent_watches row. Each column is looked up by name,
     * so the cursor must include every column read here. The text values num, episode_id and
     * season go through c_2.K0, and a null stream_id, series_id or userid becomes an empty string.
     */
    public static final StreamDataModel streamFromCursor(Cursor cursor) {
        StreamDataModel model = new StreamDataModel();

        String numStr = cursor.getString(cursor.getColumnIndex("num"));
        model.setNum(com.bumptech.glide.c_2.K0(numStr));

        model.setName(cursor.getString(cursor.getColumnIndex("name")));
        model.setStreamType(cursor.getString(cursor.getColumnIndex("stream_type")));

        String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
        model.setStreamId(streamId != null ? streamId : "");

        String seriesId = cursor.getString(cursor.getColumnIndex("series_id"));
        model.setSeriesId(seriesId != null ? seriesId : "");

        model.setStreamIcon(cursor.getString(cursor.getColumnIndex("stream_icon")));
        model.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        model.setCategoryId(cursor.getString(cursor.getColumnIndex("category_id")));
        model.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        model.setActors(cursor.getString(cursor.getColumnIndex("actors")));
        model.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        model.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        model.setDirector(cursor.getString(cursor.getColumnIndex("director")));
        model.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        model.setYoutubeTrailer(cursor.getString(cursor.getColumnIndex("youtube_trailer")));
        model.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        model.setGenre(cursor.getString(cursor.getColumnIndex("genre")));
        // The url is not read from the row. It is the startPart preference joined to the endPart
        // preference from k_2.k, with the literal defaults used when the preferences or keys are
        // absent.
        SharedPreferences sharedPreferences = k_2.k;
        String startPart = sharedPreferences != null ? sharedPreferences.getString("startPart", "com.samplestudio.") : null;
        if (startPart == null) startPart = "com.samplestudio.";
        SharedPreferences sharedPreferences1 = k_2.k;
        String endPart = sharedPreferences1 != null ? sharedPreferences1.getString("endPart", "streamplayer") : null;
        if (endPart == null) endPart = "streamplayer";
        model.setUrl(startPart.concat(endPart));

        model.setReleaseDate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        model.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        model.setCover(cursor.getString(cursor.getColumnIndex("cover")));
        model.setCoverBig(cursor.getString(cursor.getColumnIndex("cover_big")));
        model.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));

        String movieImage = cursor.getString(cursor.getColumnIndex("movie_image"));
        model.setMovieImage(movieImage);

        model.setCategoryName(cursor.getString(cursor.getColumnIndex("category_name")));

        model.setEpgChannelId(cursor.getString(cursor.getColumnIndex("epg_channel_id")));
        model.setTvArchive(cursor.getString(cursor.getColumnIndex("tv_archive")));
        model.setWatchTime(cursor.getString(cursor.getColumnIndex("watchtime")));
        String userId=cursor.getString(cursor.getColumnIndex("userid"));
        model.setUser_id(userId!=null?userId:"");
        String episodeIdStr = cursor.getString(cursor.getColumnIndex("episode_id"));
        model.setEpisodeId(com.bumptech.glide.c_2.K0(episodeIdStr));
        String seasonNumStr = cursor.getString(cursor.getColumnIndex("season"));
        model.setSeasonNumber(com.bumptech.glide.c_2.K0(seasonNumStr));
        return model;
    }

    /**
     * Maps a table_series_recent_watch row into an EpisodeSeasonModel, mirroring
     * episodeSeasonToValues: episode_id becomes the model id and stream_icon becomes the image.
     * userid is passed through as read and may be null.
     */
    public static EpisodeSeasonModel episodeSeasonFromCursor(Cursor cursor) {
        EpisodeSeasonModel model = new EpisodeSeasonModel();

        model.setName(cursor.getString(cursor.getColumnIndex("name")));
        model.setAdded(cursor.getString(cursor.getColumnIndex("added")));
        model.setContainerExtension(cursor.getString(cursor.getColumnIndex("container_extension")));
        model.setCast(cursor.getString(cursor.getColumnIndex("casts")));
        model.setDuration(cursor.getString(cursor.getColumnIndex("duration")));
        model.setPlot(cursor.getString(cursor.getColumnIndex("plot")));
        model.setBackdropPath(cursor.getString(cursor.getColumnIndex("backdrop_path")));
        model.setReleasedate(cursor.getString(cursor.getColumnIndex("releaseDate")));
        model.setRating(cursor.getString(cursor.getColumnIndex("rating")));
        model.setMovieimage(cursor.getString(cursor.getColumnIndex("movie_image")));
        model.setImage(cursor.getString(cursor.getColumnIndex("stream_icon")));
        model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
        String seasonNumStr = cursor.getString(cursor.getColumnIndex("season"));
        model.setSeasonNumber(com.bumptech.glide.c_2.K0(seasonNumStr));
        String episodeIdStr = cursor.getString(cursor.getColumnIndex("episode_id"));
        model.setId(com.bumptech.glide.c_2.K0(episodeIdStr));
        String seasonWatchTime = cursor.getString(cursor.getColumnIndex("watchtime"));
        model.setWatchTime(com.bumptech.glide.c_2.L0(seasonWatchTime));
        String userId = cursor.getString(cursor.getColumnIndex("userid"));
        model.setUserId(userId);

        return model;
    }

    /**
     * Builds insert values for table_series_recent_watch. The integer id column is never set here,
     * and a null image is stored as an empty string.
     */
    public static ContentValues episodeSeasonToValues(EpisodeSeasonModel model, String userId) {
        j_2.v(userId, "userid");
        ContentValues values = new ContentValues();

        values.put("name", model.getName());
        values.put("episode_id", model.getId());
        String image=model.getImage();
        values.put("stream_icon", image!=null?image:"");
        values.put("added", model.getAdded());
        values.put("plot", model.getPlot());
        values.put("casts", model.getCast());
        values.put("releaseDate", model.getReleasedate());
        values.put("rating", model.getRating());
        values.put("duration", model.getDuration());
        values.put("backdrop_path", model.getBackdropPath());
        values.put("movie_image", model.getMovieimage());
        values.put("userid", userId);
        values.put("season", model.getSeasonNumber());
        values.put("title", model.getTitle());
        values.put("watchtime", model.getWatchTime());
        values.put("container_extension", model.getContainerExtension());
        return values;
    }
    /**
     * Builds values for table_recent_watches under the given user. A null category id is stored as
     * "-2", and a null stream type as "movie", so such rows appear under
     * getRecentWatches("movie"). Columns such as category_name and tv_archive are not written, so
     * streamFromCursor reads them back as null.
     */
    public static ContentValues streamToValues(StreamDataModel model, String userId) {
        ContentValues values = new ContentValues();

        values.put("num", model.getNum());
        values.put("name", model.getName());
        values.put("stream_id", model.getStreamId());
        values.put("series_id", model.getSeriesId());
        values.put("stream_icon", model.getStreamIcon());
        values.put("added", model.getAdded());
        values.put("plot", model.getPlot());
        values.put("casts", model.getCast());
        values.put("director", model.getDirector());
        values.put("genre", model.getGenre());
        values.put("releaseDate", model.getReleaseDate());
        values.put("rating", model.getRating());
        values.put("rating_based_star", model.getRating5based());
        values.put("youtube_trailer", model.getYoutubeTrailer());
        values.put("actors", model.getActors());
        values.put("cover", model.getCover());
        values.put("cover_big", model.getCoverBig());
        values.put("description", model.getDescription());
        values.put("duration", model.getDuration());
        values.put("backdrop_path", model.getBackdropPath());
        values.put("last_modified", model.getLastModified());
        values.put("movie_image", model.getMovieImage());
        values.put("userid", userId);
        values.put("epg_channel_id", model.getEpgChannelId());
        values.put("episode_id", model.getEpisodeId());
        values.put("season", model.getSeasonNumber());
        values.put("container_extension", model.getContainerExtension());
        if (model.getCategoryId()!=null) {
            values.put("category_id", model.getCategoryId());
        }else {
            values.put("category_id", "-2");
        }
        String streamType=model.getStreamType();
        values.put("stream_type",streamType!=null?streamType:"movie");
        values.put("watchtime", model.getWatchTime());
        return values;

    }
}
