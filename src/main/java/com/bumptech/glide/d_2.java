/*
 * Serves two roles: as an Exception it is the base of the API errors, and as a static holder it
 * shares lists between screens and builds SQLite text for the stream tables. A query is built in a
 * fixed order: v picks the table, u reads the saved sort key, and r joins table, user, stream
 * type, category and ORDER BY into one SELECT. s then caps that SELECT with LIMIT, and o turns a
 * count query into an existence test. The lists are plain static fields, so the last writer wins.
 */
package com.bumptech.glide;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.ndplayer.models.FileModel;

import java.util.ArrayList;

/**
 * The base of the API errors that a failed call carries (app.net.Failure): the known kinds are
 * subclasses in app.net, anything else is a plain d_2 around its cause. Also holds the stream
 * tables' DDL and names, and the lists that screens hand to each other through static fields.
 */
public class d_2 extends Exception {

    /** The episodes of the series last loaded by StreamRepository; SeriesDetailActivity reads and clears it. */
    public static ArrayList<com.velbevel.devplayer.models.EpisodeSeasonModel> i;

    /**
     * The video files (m) and audio files (n) of the local media folder last opened
     * (DetailActivity); the file player takes its playlist from them.
     */
    public static ArrayList<FileModel> m;

    public static ArrayList<FileModel> n;

    protected d_2() {
        super();
    }

    /**
     * As with Throwable(Throwable), the message becomes the cause's toString(), or null when cause
     * is null.
     */
    public d_2(Throwable cause) {
        super(cause);
    }

    /**
     * The CREATE TABLE statement of a stream table (movies, series, live, favourites, backdrops):
     * all of them have the columns of table_back_drop.
     */
    public static String k(String tableName) {
        // tableName is joined in as it is, so it must be a valid identifier, such as a name from
        // v; IF NOT EXISTS makes a repeat call do nothing and never adds columns to an existing
        // table.
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,"
                + "stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,"
                + "category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,"
                + "genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,"
                + "cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,"
                + "tv_archive TEXT ,duration TEXT)";
    }

    /** The table that holds the streams of a type. */
    public static String v(String type) {
        // A null type throws NullPointerException from the string switch; "radio" and "tv_archive"
        // have no case and would throw, so r maps them to "live" before calling here.
        switch (type) {
            case "movie":
                return "table_movies_stream";
            case "series":
                return "table_series_stream";
            case "live":
                return "table_live_stream";
            case "favourite":
                return "table_favorite";
            case "backdrop":
                return "table_back_drop";
            case "playlist":
                return "table_playlist_stream";
            default:
                throw new IllegalArgumentException("No stream table for type " + type);
        }
    }

    /**
     * The saved sort order of a content type's lists ("0" default, "1" recently added, "2" A to Z,
     * "3" Z to A, "4"/"5" channel number up/down, as sort_alert_box offers them), from the keys
     * that SaveXtreamLoginAction resets at login: LiveSort, VODSort, SeriesSort. A type without a
     * key, or no preferences yet, gives "0".
     */
    public static String u(String type) {
        String key;
        if ("live".equals(type)) {
            key = "LiveSort";
        } else if ("movie".equals(type)) {
            key = "VODSort";
        } else if ("series".equals(type)) {
            key = "SeriesSort";
        } else {
            return "0";
        }
        android.content.SharedPreferences preferences = app.prefs.AppPreferences.preferences;
        String value = preferences != null ? preferences.getString(key, "0") : "0";
        // Never null, since r switches on this string and a null would throw.
        return value != null ? value : "0";
    }

    /**
     * The query of a stream list: the rows of the type's table (v) of the current user ("userId",
     * "-1" when unset), of the stream type vodType unless it is null or "all", in the category
     * unless it is null or one of the lists of every row ("-1" All, "-3" Favourites, "0"), in the
     * saved sort order of the type (u): "1" recently added, "2" A to Z, "3" Z to A, "4"/"5" channel
     * number up/down, otherwise the stored order. Catch-up ("tv_archive") and "radio" read the live
     * table: the live channels whose tv_archive is "1", and the rows stored for radio streams.
     */
    public static String r(String categoryId, String type, String vodType) {
        String userId = app.prefs.AppPreferences.getString("userId", "-1");
        // Category "all" (the backup's export of favourites and playlists) is every user's rows.
        boolean everyUser = "all".equals(categoryId);
        boolean archive = "tv_archive".equals(type);
        StringBuilder query = new StringBuilder("SELECT * FROM ").append(v(archive || "radio".equals(type) ? "live" : type))
                .append(" WHERE ").append(everyUser ? "1=1" : "userid=" + android.database.DatabaseUtils.sqlEscapeString(userId == null ? "-1" : userId));
        if (vodType != null && !"all".equals(vodType)) {
            // For catch-up the stream type is always 'live', but this filter is added only when
            // vodType itself passes the check above.
            query.append(" AND stream_type=").append(android.database.DatabaseUtils.sqlEscapeString(archive ? "live" : vodType));
        }
        if (archive) {
            query.append(" AND tv_archive='1'");
        }
        // Example with userId "7" and VODSort "2": r("5", "movie", "movie") gives SELECT * FROM
        // table_movies_stream WHERE userid='7' AND stream_type='movie' AND category_id='5' ORDER
        // BY name COLLATE NOCASE ASC.
        if (categoryId != null && !everyUser && !"-1".equals(categoryId) && !"-3".equals(categoryId) && !"0".equals(categoryId)) {
            query.append(" AND category_id=").append(android.database.DatabaseUtils.sqlEscapeString(categoryId));
        }
        // "favourite" has no sort key, so favourites follow the order of the type they list;
        // "tv_archive" and "radio" get "0" from u and so keep the id order.
        switch (u("favourite".equals(type) ? vodType : type)) {
            case "1":
                // The columns are TEXT, so the cast gives numeric order; without it "10" would
                // sort before "9".
                query.append(" ORDER BY CAST(added AS INTEGER) DESC");
                break;
            case "2":
                query.append(" ORDER BY name COLLATE NOCASE ASC");
                break;
            case "3":
                query.append(" ORDER BY name COLLATE NOCASE DESC");
                break;
            case "4":
                query.append(" ORDER BY CAST(num AS INTEGER) ASC");
                break;
            case "5":
                query.append(" ORDER BY CAST(num AS INTEGER) DESC");
                break;
            default:
                query.append(" ORDER BY id ASC");
                break;
        }
        return query.toString();
    }

    /** The first count rows of the list query r (a category row's preview, "more like this"). */
    public static String s(int count, String categoryId, String type, String vodType) {
        // A negative count becomes LIMIT 0, no rows, since SQLite would read a negative limit as
        // no limit; for example s(10, ...) appends " LIMIT 10".
        return r(categoryId, type, vodType) + " LIMIT " + Math.max(count, 0);
    }

    /**
     * A query with one row when one category of a stream list has any stream and none otherwise
     * (FindStreamCountSuspend asks for its row count), from QueryBuilder.buildCountQuery.
     */
    public static String o(String categoryId, String type, String streamType) {
        // The inner query stands as a scalar subquery compared with 0, so it must yield one
        // number; a SELECT with no FROM gives one row when the test holds and none otherwise.
        return "SELECT 1 WHERE (" + QueryBuilder.buildCountQuery(categoryId, type, streamType) + ") > 0";
    }
}
