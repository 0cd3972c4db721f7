package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import com.velbevel.devplayer.models.StreamDataModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import app.net.AccessDeniedException;
import app.net.InvalidUrlException;
import app.net.NotFoundException;
import app.net.RequestTimeoutException;
import app.prefs.AppPreferences;
import app.streams.ParentalCategoryFragment;
import retrofit2.HttpException;

/**
 * The app's shared helpers for messages and data hand-offs: the short toasts, the API error that a
 * failed call becomes, the backup JSON of a stream list, the restore of a player setting, the
 * parental tabs and the cache of the combined category list. Built with a selector (10 for the
 * repositories, 11 for the file player, 15 for the players' dialogs) only to be handed on.
 */
public final class ToastMaker {

    /** The one cache instance; see getCache. */
    private static final Cache CACHE = new Cache();

    public final int kind;

    public ToastMaker(int kind) {
        this.kind = kind;
    }

    /** The second argument is ignored. */
    public ToastMaker(int kind, int ignored) {
        this.kind = kind;
    }

    /**
     * A toast of message for duration ms (3000 and more shows long, less shows short). style is
     * 1 for success, 2 for information and 3 for errors; callers show the toast themselves.
     */
    public static Toast make(int duration, int style, Context context, String message) {
        return Toast.makeText(context, message, duration >= 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * The API error of an HTTP answer outside 2xx: 404 is NotFound, 401 and 403 AccessDenied, 408
     * RequestTimeout; any other code stays a plain error, shown as "something went wrong".
     */
    public static d_2 wrapError(HttpException exception) {
        switch (exception.code()) {
            case 404:
                return new NotFoundException();
            case 401:
            case 403:
                return new AccessDeniedException();
            case 408:
                return new RequestTimeoutException();
            default:
                return new d_2(exception);
        }
    }

    /**
     * The API error of a call that threw: a timeout is RequestTimeout, a URL that cannot be used
     * or resolved is InvalidUrl, an HTTP answer goes through wrapError.
     */
    public static d_2 toApiError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return wrapError((HttpException) throwable);
        }
        if (throwable instanceof InterruptedIOException) {
            return new RequestTimeoutException();
        }
        if (throwable instanceof UnknownHostException || throwable instanceof MalformedURLException
                || throwable instanceof IllegalArgumentException) {
            return new InvalidUrlException();
        }
        return new d_2(throwable);
    }

    /**
     * The backup JSON of a stream list: one object per stream with the table's column keys, the
     * ones that RecentWatchListSaver reads back. type names the list ("playlist",
     * "recent_watch_movie"). An empty or missing list gives null.
     */
    public static JSONArray createResult(String type, ArrayList<StreamDataModel> list) throws JSONException {
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (StreamDataModel model : list) {
            JSONObject obj = new JSONObject();
            obj.put("userid", model.getUser_id());
            obj.put("name", model.getName());
            obj.put("num", String.valueOf(model.getNum()));
            obj.put("stream_id", model.getStreamId());
            obj.put("series_id", model.getSeriesId());
            obj.put("stream_icon", model.getStreamIcon());
            obj.put("stream_type", model.getStreamType());
            obj.put("container_extension", model.getContainerExtension());
            obj.put("actors", model.getActors());
            obj.put("genre", model.getGenre());
            obj.put("backdrop_path", model.getBackdropPath());
            obj.put("youtube_trailer", model.getYoutubeTrailer());
            obj.put("director", model.getDirector());
            obj.put("added", model.getAdded());
            obj.put("last_modified", model.getLastModified());
            obj.put("rating", model.getRating());
            obj.put("rating_based_star", model.getRating5based());
            obj.put("duration", model.getDuration());
            obj.put("releaseDate", model.getReleaseDate());
            obj.put("category_name", model.getCategoryName());
            obj.put("category_id", model.getCategoryId());
            obj.put("playlist_category_id", model.getPlaylistCategoryId());
            obj.put("plot", model.getPlot());
            obj.put("description", model.getDescription());
            obj.put("casts", model.getCast());
            obj.put("cover", model.getCover());
            obj.put("cover_big", model.getCoverBig());
            obj.put("movie_image", model.getMovieImage());
            obj.put("epg_channel_id", model.getEpgChannelId());
            obj.put("tv_archive", model.getTvArchive());
            obj.put("watchtime", model.getWatchTime());
            array.put(obj);
        }
        return array;
    }

    /**
     * Restores one external-player choice from a settings backup: the package and the name are
     * written when the backup holds them. type is the stream kind that the choice is for.
     */
    public static void restorePlayerPreference(JSONObject settings, String packageKey, String nameKey, String type) throws JSONException {
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor == null) {
            return;
        }
        if (settings.has(packageKey)) {
            editor.putString(packageKey, settings.getString(packageKey));
        }
        if (settings.has(nameKey)) {
            editor.putString(nameKey, settings.getString(nameKey));
        }
        editor.apply();
    }

    /** A parental-control tab for one stream type ("movie", "series", "live"). */
    public static ParentalCategoryFragment newParentalFragment(String type) {
        ParentalCategoryFragment fragment = new ParentalCategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The combined movie and series list that CombinedCategoryJob keeps for the process, so the
     * database is read once.
     */
    public static Cache getCache() {
        return CACHE;
    }

    /** Holds the cached list; null until a non-empty list is stored. */
    public static final class Cache {
        public ArrayList<StreamDataModel> list;
    }
}
