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
    public static ArrayList<StreamDataModel> i;

    /** The device's video files (m) and audio files (n), as the local media player lists them. */
    public static ArrayList<FileModel> m;

    public static ArrayList<FileModel> n;

    protected d_2() {
        super();
    }

    public d_2(Throwable cause) {
        super(cause);
    }

    /**
     * The CREATE TABLE statement of a stream table (movies, series, live, favourites, backdrops):
     * all of them have the columns of table_back_drop.
     */
    public static String k(String tableName) {
        return "CREATE TABLE IF NOT EXISTS " + tableName + "(id INTEGER PRIMARY KEY,num TEXT,userid TEXT,name TEXT,"
                + "stream_type TEXT,stream_id TEXT,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,"
                + "category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,"
                + "genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,"
                + "cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,"
                + "tv_archive TEXT ,duration TEXT)";
    }

    /** The table that holds the streams of a type. */
    public static String v(String type) {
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
}
