/*
 * Collects static helpers that the rest of the app calls directly: toast creation, conversion of
 * network failures into typed API errors, export of stream lists to JSON, restore of player
 * preferences, parental tab construction, player dialogs and a process-wide list cache. Instances
 * carry only the kind number. The instance methods setIndex, dismiss and update forward to static
 * state on the player activities, so they act the same whichever kind built the object. The
 * dialogs reach a player through a ForwardingListener, whose delegate is tested against each
 * supported player class before any call.
 */
package app.database;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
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

import app.adapters.SwitchClickListener;
import app.media.ExternalPlayerViewHolder;
import app.net.AccessDeniedException;
import app.net.InvalidUrlException;
import app.net.NotFoundException;
import app.net.RequestTimeoutException;
import app.prefs.AppPreferences;
import app.player.BasePlayerActivity2;
import app.player.ExoPlayerController;
import app.player.ForwardingListener;
import app.streams.ParentalCategoryFragment;
import callbacks.SleepCallback;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import listeners.DialogListener;
import refs.SleepTime;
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
        // Only the 3000 ms threshold matters, because the toast has just the two platform lengths:
        // 2000 gives LENGTH_SHORT and 3500 gives LENGTH_LONG.
        return Toast.makeText(context, message, duration >= 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * The API error of an HTTP answer outside 2xx: 404 is NotFound, 401 and 403 AccessDenied, 408
     * RequestTimeout; any other code stays a plain error, shown as "something went wrong".
     */
    public static d_2 wrapError(HttpException exception) {
        // For example, a 500 answer matches no case and falls to the default branch, which is
        // built from the original exception.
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
        // InterruptedIOException also covers SocketTimeoutException, so socket and connect
        // timeouts both become RequestTimeoutException.
        if (throwable instanceof InterruptedIOException) {
            return new RequestTimeoutException();
        }
        // Any IllegalArgumentException thrown during the call is reported as an invalid URL too,
        // whatever its cause.
        if (throwable instanceof UnknownHostException || throwable instanceof MalformedURLException
                || throwable instanceof IllegalArgumentException) {
            return new InvalidUrlException();
        }
        // Any other throwable, including other IOExceptions, is passed unchanged to the d_2
        // constructor.
        return new d_2(throwable);
    }

    /**
     * The backup JSON of a stream list: one object per stream with the table's column keys, the
     * ones that RecentWatchListSaver reads back. type names the list ("playlist",
     * "recent_watch_movie"). An empty or missing list gives null.
     */
    /** The backup JSON of the list (see createResultOrThrow); null when empty or unwritable. */
    public static JSONArray createResult(String type, ArrayList<StreamDataModel> list) {
        // JSON failures are logged and turned into null, the same result an empty list gives, so
        // null alone does not say which happened.
        try {
            return createResultOrThrow(type, list);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static JSONArray createResultOrThrow(String type, ArrayList<StreamDataModel> list) throws JSONException {
        if (list == null || list.isEmpty()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (StreamDataModel model : list) {
            // These key spellings are the backup format; renaming one (casts, rating_based_star
            // and releaseDate included) changes the written JSON. num is stored as text through
            // String.valueOf. A getter that returns null leaves its key out, because
            // JSONObject.put with null removes the mapping.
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
        // This needs AppPreferences.editor to be set up earlier; when it is null, nothing is
        // restored and no error is raised.
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor == null) {
            return;
        }
        // Only keys present in the backup are written, so a backup without them leaves the current
        // player choice untouched.
        if (settings.has(packageKey)) {
            editor.putString(packageKey, settings.getString(packageKey));
        }
        if (settings.has(nameKey)) {
            editor.putString(nameKey, settings.getString(nameKey));
        }
        // apply makes the values visible in memory at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /** A parental-control tab for one stream type ("movie", "series", "live"). */
    public static ParentalCategoryFragment newParentalFragment(String type) {
        // Passing the type in the arguments bundle rather than a field lets the platform restore
        // it along with the fragment after recreation.
        ParentalCategoryFragment fragment = new ParentalCategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    // ---- Kind 15: the player session and the players' dialogs; kind 11: the file player ----

    /** Moves the player session to item index of its list (kind 15). */
    public void setIndex(int index) {
        // This acts on static state of BasePlayerActivity2, so it affects whichever player screen
        // uses that session, not this object.
        BasePlayerActivity2.selectIndex(index);
    }

    /** Closes the player session when a player screen leaves for good: its items are forgotten. */
    public void dismiss() {
        BasePlayerActivity2.clearSession();
    }

    /** The file player's place in its folder list (kind 11); update(0) starts it over. */
    public void update(int index) {
        // This writes a static field of FileExoIJKPlayerActivity; for example, update(2) makes the
        // third file of the list current.
        FileExoIJKPlayerActivity.currentIndex = index;
    }

    /** The kind of media that the player screen opens ("type_video", "type_audio", ...). */
    public static void init(String type) {
        // This is static, so it has to be set before the player screen reads it, and the last call
        // wins.
        BasePlayerActivity2.streamType = type;
    }

    /** A yes/no question: yes calls listener.onPositive(), no listener.onNegative(). */
    public static void showConfirmDialog(Context context, String message, DialogListener listener) {
        // The listener is called only from the two buttons; closing the dialog with back or an
        // outside touch calls neither method.
        new AlertDialog.Builder(context)
                .setTitle(R.string.confirmation)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> listener.onPositive())
                .setNegativeButton(android.R.string.no, (dialog, which) -> listener.onNegative())
                .show();
    }

    /** The minutes the sleep-timer dialog offers; the first is checked. */
    private static final int[] SLEEP_MINUTES = {15, 30, 45, 60, 90, 120};

    /**
     * The sleep-timer dialog: a list of minutes and OK, which hands the chosen minutes to the
     * callback's player (SwitchClickListener case 6 sets the timer of an ExitTask).
     */
    public static void showSleepTimerDialog(Context context, SleepCallback callback) {
        // SleepTime is a mutable holder because the choice lambda cannot reassign a local. It
        // starts at the first entry, 15, to match the row checked by index 0.
        SleepTime time = new SleepTime();
        time.value = SLEEP_MINUTES[0];
        String[] labels = new String[SLEEP_MINUTES.length];
        for (int i = 0; i < labels.length; i++) {
            // Labels are built from the same array, so the callback's index maps back to the right
            // minutes; picking the third row sets 45.
            labels[i] = SLEEP_MINUTES[i] + " min";
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Sleep timer")
                .setSingleChoiceItems(labels, 0, (d, which) -> time.value = SLEEP_MINUTES[which])
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // show must come before getButton, because AlertDialog creates its buttons only when it is
        // shown; before that, getButton returns null.
        dialog.show();
        // Setting the OK button's listener directly after show stops the dialog from closing by
        // itself on OK. SwitchClickListener case 6 gets the callback, the holder and the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new SwitchClickListener(callback, time, dialog, 6));
    }

    /**
     * The dialog of a paused player: Resume plays on; a number of minutes and Jump move the
     * player there and play on (SwitchClickListener case 5). Not shown on a closing screen.
     */
    public static void showPauseDialog(Activity activity, ForwardingListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        EditText minutes = new EditText(activity);
        minutes.setInputType(InputType.TYPE_CLASS_NUMBER);
        minutes.setHint("Jump to minute");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Paused")
                .setView(minutes)
                .setPositiveButton(R.string.resume, (d, which) -> resume(listener))
                .setNeutralButton("Jump", null)
                .create();
        dialog.show();
        // As with the sleep dialog, the listener is set on the button after show, so Jump does not
        // close the dialog by itself. SwitchClickListener case 5 gets the field, the listener and
        // the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                .setOnClickListener(new SwitchClickListener(minutes, listener, dialog, 5));
    }

    /** The speeds the speed dialog offers. */
    private static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};

    /**
     * The playback-speed dialog with the current speed checked; a choice sets the player's speed
     * and closes it. changed tells whether a speed was chosen before (the list shows it either
     * way).
     */
    public static void showSpeedDialog(Context context, boolean changed, float speed, ForwardingListener listener) {
        String[] labels = new String[SPEEDS.length];
        // Index 3 is 1x, the fallback when speed is none of the offered values; speed 1.5f checks
        // index 5, while 1.1f leaves Normal checked.
        int checked = 3;
        for (int i = 0; i < SPEEDS.length; i++) {
            // Labels come from float-to-string conversion, so 0.5f shows as 0.5x and 2f as 2.0x.
            labels[i] = SPEEDS[i] == 1f ? "Normal" : SPEEDS[i] + "x";
            if (SPEEDS[i] == speed) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("Playback speed")
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    // Picking a row applies the speed at once and closes the dialog; there is no
                    // OK button.
                    setSpeed(listener, SPEEDS[which]);
                    d.dismiss();
                })
                .show();
    }

    /** Plays on with the player of listener (media3 controller, player screen or IJK view). */
    private static void resume(ForwardingListener listener) {
        // The delegate is tested against each known player type in turn; any other object, or
        // null, makes this do nothing.
        Object target = listener.delegate;
        if (target instanceof ExoPlayerController) {
            ((ExoPlayerController) target).resumePlayback();
        } else if (target instanceof BasePlayerActivity2) {
            ((BasePlayerActivity2) target).resumePlayback();
        } else if (target instanceof IJKPlayerHelper) {
            ((IJKPlayerHelper) target).start();
        }
    }

    /** Sets the speed of the player of listener; the media3 screen keeps it for the next item. */
    private static void setSpeed(ForwardingListener listener, float speed) {
        Object target = listener.delegate;
        if (target instanceof ExoPlayerController) {
            ExoPlayerController controller = (ExoPlayerController) target;
            // With no player yet, only the stored values change; the speed reaches the view model
            // only when the controller's activity is a BasePlayerActivity2.
            controller.playbackSpeed = speed;
            controller.setSpeedDialogShown(true);
            if (controller.player != null) {
                controller.player.setPlaybackSpeed(speed);
            }
            if (controller.getActivity() instanceof BasePlayerActivity2) {
                ((BasePlayerActivity2) controller.getActivity()).getPlayerViewModel().playbackSpeed = speed;
            }
        } else if (target instanceof IJKPlayerHelper) {
            IJKPlayerHelper helper = (IJKPlayerHelper) target;
            // An IJK player gets the speed through both setSpeed and setPlayingSpeed and has both
            // speed flags set to true; any other delegate is ignored.
            helper.setSpeed(speed);
            helper.setPlayingSpeed(speed);
            helper.setSpeedChecked(true);
            helper.setSpeedPlaying(true);
        }
    }

    /**
     * The combined movie and series list that CombinedCategoryJob keeps for the process, so the
     * database is read once.
     */
    public static Cache getCache() {
        // This is always the same object, so a list stored in it is shared by every caller for the
        // life of the process.
        return CACHE;
    }

    /** Holds the cached list; null until a non-empty list is stored. */
    public static final class Cache {
        /**
         * A plain public field with no locking; whatever list is assigned here is what getCache
         * callers read next.
         */
        public ArrayList<StreamDataModel> list;
    }
}
