/*
 * Gathers static helpers shared across the app. Stream addresses come from the saved login:
 * serverPath joins url, user name and password, and r0, m0 and q0 append an id, an extension or a
 * catch-up window. The play methods T0, S0, P0 and R0 pass such an address to playerIntent, which
 * reads the player chosen for the content type and targets either a built-in player screen or the
 * external-player screen. startScreen then adds NEW_TASK for a non-activity context. K0, L0 and J0
 * turn any unreadable text into zero, and F, G and D only raise flags in state.AppState.
 */
package com.bumptech.glide;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.prefs.AppPreferences;

/**
 * App-wide helpers: the device type, the number parsing of the text columns, the stream URLs of
 * the logged-in server, the opening of a URL in an external player, and the two checks that gate
 * playback and the server list.
 */
public final class c_2 {

    /**
     * The app's settings file and its Editor, the same ones as app.prefs.AppPreferences holds
     * (AppPreferences.open assigns them).
     */
    public static SharedPreferences e;

    /**
     * The Editor of e. Like e, it is a static shared by every caller and stays null until
     * assigned.
     */
    public static SharedPreferences.Editor f;

    private c_2() {
    }

    /**
     * Starts the app again from its launcher (SplashActivity) in a fresh task, so the screen the
     * user lands on follows the saved login again (after a playlist is added, after the stream
     * tables are dropped). An activity passed here is closed.
     */
    public static void C0(Context context) {
        // NEW_TASK together with CLEAR_TASK removes every activity of the existing task before
        // SplashActivity starts, and NEW_TASK also lets a non-activity context start it.
        Intent intent = new Intent(context, com.velbevel.devplayer.activities.SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Only an activity context is finished; an application context just starts the new task.
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).finish();
        }
    }

    /**
     * Whether the app may play and open its main screen (MainActivity.onStart, the play actions,
     * Check123Activity). The logic of this check is not in the code; it refuses.
     */
    public static boolean q() {
        return false;
    }

    /**
     * The Base64-encoded server allow-list that MultiUserFragment matches a login URL against. Its
     * entries are not in the code; the list is empty, so no URL is allowed.
     */
    public static List<String> j0() {
        // Returns a new, empty, modifiable list on each call, so entries a caller adds never carry
        // over to later calls.
        return new ArrayList<>();
    }

    /** Whether the device is a TV (leanback UI mode). */
    public static boolean f0(Context context) {
        // The UI mode is checked first. When it is not television, the package manager's leanback
        // feature decides, so a device that declares leanback counts as a TV in any mode.
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** Whether the device is a tablet: its smallest width is 600dp or more. */
    public static boolean y0(Context context) {
        // smallestScreenWidthDp does not change with rotation: 599 is no tablet and 600 is one, in
        // either orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The int in a text column; empty, null or not a number gives 0. */
    public static int K0(String value) {
        // trim on null throws NullPointerException and bad text throws NumberFormatException; both
        // are RuntimeExceptions and give 0. " 42 " gives 42, while "4.5", "" and values beyond int
        // range give 0.
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The long in a text column (watch times, added dates); empty, null or not a number gives 0. */
    public static long L0(String value) {
        // Same rules as K0 over the long range: " 12 " gives 12, and "12.0" gives 0.
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** A rating as a float ("7.5"); empty, null or not a number gives 0. */
    public static float J0(String value) {
        // Float.parseFloat accepts " 7.5 " and exponent forms such as 1e1, which gives 10. Null
        // and letters give 0.
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /** A string of the app's resources, for code that holds no context. */
    public static String o0(int resId) {
        // Reads through the static AppActivity.instance, so this throws NullPointerException while
        // that field is unset.
        return AppActivity.instance.getString(resId);
    }

    /**
     * The EPG time shift that the user picked in the settings ("+3", "-2" hours), in ms, to add to
     * the device clock when the guide is compared with now.
     */
    public static long p0() {
        // Integer.parseInt accepts a leading plus sign. +3 gives 3 × 3,600,000 = 10,800,000 ms and
        // -2 gives -7,200,000, while 1.5 fails to parse and means no shift.
        return K0(AppPreferences.getString("epg_time_shift", "0")) * 3600000L;
    }

    /**
     * The server address of an M3U playlist URL: its scheme, host and port
     * ("http://host:8080/get.php?username=..." gives "http://host:8080"), where player_api.php is
     * asked for the EPG.
     */
    public static String n0(String playlistUrl) {
        // A text without a scheme or host, such as host:8080/get.php, is returned unchanged.
        Uri uri = Uri.parse(playlistUrl);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return playlistUrl;
        }
        String base = uri.getScheme() + "://" + uri.getHost();
        return uri.getPort() != -1 ? base + ":" + uri.getPort() : base;
    }

    /**
     * The stream id of an M3U stream, whose id is its URL: the last path segment without its
     * extension (".../live/user/pass/1234.ts" gives "1234").
     */
    public static String h0(String streamUrl) {
        if (streamUrl == null) {
            return "";
        }
        // A URL with no path segment yields null here, and the whole URL then serves as the id.
        String segment = Uri.parse(streamUrl).getLastPathSegment();
        if (segment == null) {
            return streamUrl;
        }
        int dot = segment.lastIndexOf('.');
        // dot > 0 keeps a leading dot. .ts stays .ts, 1234 without a dot stays 1234, and a.b.ts
        // gives a.b.
        return dot > 0 ? segment.substring(0, dot) : segment;
    }

    /**
     * The XMLTV guide URL: the one the user entered ("epg_url"), else the server's own guide,
     * url/xmltv.php with the account's user name and password.
     */
    public static String a0() {
        String epgUrl = AppPreferences.getString("epg_url", "");
        // A guide URL the user entered takes precedence over the server's own guide.
        if (epgUrl.length() > 0) {
            return epgUrl;
        }
        String url = AppPreferences.getString("url", "");
        if (url.length() == 0) {
            return "";
        }
        return (url.endsWith("/") ? url : url + "/") + "xmltv.php?username=" + AppPreferences.getString("username", "")
                + "&password=" + AppPreferences.getString("password", "");
    }

    /**
     * The play URL of a stream. An M3U stream carries its own URL. Otherwise the server's path for
     * its type: url/movie/user/pass/id.ext for movies, url/series/... for episodes, and
     * url/live/user/pass/id plus the live format picked in the settings (".ts" when none) for
     * channels.
     */
    public static String r0(StreamDataModel model) {
        String ownUrl = model.getUrl();
        // A playlist stream keeps its own address; a stored panel stream's url holds the app's
        // package mark (StreamDatabase), which is no address.
        if (ownUrl != null && ownUrl.contains("://")) {
            return ownUrl;
        }
        String type = model.getStreamType();
        if ("movie".equals(type)) {
            return serverPath("movie") + model.getStreamId() + "." + model.getContainerExtension();
        }
        if ("series".equals(type)) {
            return serverPath("series") + model.getStreamId() + "." + model.getContainerExtension();
        }
        String format = AppPreferences.getString("live_format", "");
        return serverPath("live") + model.getStreamId() + (format.length() > 0 ? format : ".ts");
    }

    /**
     * A live url in the format picked for casting ("cast_live_format", ".m3u8" when unset): its
     * last extension is replaced (".../live/u/p/7.ts" gives ".../live/u/p/7.m3u8").
     */
    public static String d0(String url) {
        String format = AppPreferences.getString("cast_live_format", ".m3u8");
        // A stored empty format is treated like a missing one.
        if (format == null || format.length() == 0) {
            format = ".m3u8";
        }
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        String base = dot > slash ? url.substring(0, dot) : url;
        return base + format;
    }

    /** The play URL of an episode: url/series/user/pass/id.ext. */
    public static String m0(EpisodeSeasonModel episode) {
        if (episode == null) {
            return "";
        }
        // A null episode was handled above; otherwise the result has the same shape as r0's series
        // branch.
        return serverPath("series") + episode.getId() + "." + episode.getContainerExtension();
    }

    /**
     * The catch-up URL of a past programme of a channel:
     * url/timeshift/user/pass/minutes/yyyy-MM-dd:HH-mm/streamId.ts, from the programme's start and
     * stop timestamps (seconds). A programme without them gives "", which plays nothing.
     */
    public static String q0(EpgListing listing, String streamId) {
        long start = L0(listing.getStartTimestamp());
        long stop = L0(listing.getStopTimestamp());
        // Timestamps that are missing or unreadable become 0 through L0. A stop time that is not
        // after the start also gives an empty result.
        if (start <= 0 || stop <= start) {
            return "";
        }
        // Integer division drops partial minutes: a difference of 5430 seconds gives 90.
        long minutes = (stop - start) / 60;
        // Locale.US keeps ASCII digits. The time zone is the device default, so the same programme
        // formats differently on devices set to different zones.
        String startText = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(new Date(start * 1000));
        return serverPath("timeshift") + minutes + "/" + startText + "/" + streamId + ".ts";
    }

    /** Opens url in the external player named by playerType ("mx" or "vlc"). */
    public static void U0(Context context, String url, String playerType) {
        Intent intent = new Intent();
        // Named, not loaded: this class stays free of the player screens.
        intent.setClassName(context, "com.velbevel.devplayer.activities.ExternalPlayerActivity");
        intent.putExtra("url", url);
        intent.putExtra("player_type", playerType);
        // Android requires NEW_TASK when a non-activity context starts an activity; an activity
        // starts it within its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The colour of the status and navigation bars and of the scrolled app bar: the theme's
     * window background colour (ContextUtils.backgroundColor).
     */
    public static int k0(Context context) {
        return ContextUtils.backgroundColor(context);
    }

    /** The colour of the dashboard header of a tab (movies, series, live, playlist): the bar colour. */
    public static Integer X(Context context) {
        return ContextUtils.barColor(context);
    }

    /** The colour of the selected bottom bar item: the theme's colorAccent. */
    public static int W(Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Same resolve-and-type test as ContextUtils, for colorAccent, falling back to the app's
        // colorAccent resource.
        if (context.getTheme().resolveAttribute(com.velbevel.cineplay.R.attr.colorAccent, value, true)
                && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return androidx.core.content.ContextCompat.getColor(context, com.velbevel.cineplay.R.color.colorAccent);
    }

    /**
     * Empties the app's cache folder (the dashboard on leaving with "isAutoClearCache" on, the
     * player after a failure). Every caller passes false as the second argument, which changes
     * nothing.
     */
    public static void E(Context context, boolean flag) {
        try {
            // Only the contents are removed, and the cache directory itself stays. Failures are
            // printed and never reach the caller.
            deleteContents(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void deleteContents(java.io.File dir) {
        // listFiles returns null for a missing or unreadable directory, which ends that branch
        // quietly.
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (java.io.File file : files) {
            // A directory is emptied before its own delete, because File.delete fails on a
            // non-empty directory. Delete results are not checked.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }

    /** The colour of the login screens' status and navigation bars, the same as k0's. */
    public static int Y(Context context) {
        return k0(context);
    }

    /**
     * Plays a movie (MovieDetailActivity's play, the recent list): the movie player screen, or the
     * external app picked for movies in the settings.
     */
    public static void T0(Context context, StreamDataModel model, String categoryId, String contentType) {
        // A null or empty content type plays as movie; the same value selects the player setting
        // and fills the type extra.
        String type = contentType == null || contentType.length() == 0 ? "movie" : contentType;
        Intent intent = playerIntent(context, type, r0(model), PLAYER_SCREEN);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        intent.putExtra("category_id", categoryId);
        startScreen(context, intent);
    }

    /**
     * Plays a stream of a list (the item's click): live channels and radio in the live player,
     * where the channel list beside the video comes from categoryId; the movies and series of an
     * M3U playlist, each one file, in the movie player. The view is the clicked item.
     */
    public static void S0(Context context, android.view.View view, StreamDataModel model, String categoryId, String listType) {
        // Null, live, radio and playlist go to the live player, keeping their type, with null
        // becoming live. Any other value, series included, goes to the movie player with type
        // movie.
        boolean live = listType == null || "live".equals(listType) || "radio".equals(listType) || "playlist".equals(listType);
        String type = live ? (listType == null ? "live" : listType) : "movie";
        Intent intent = playerIntent(context, live ? "live" : "movie", r0(model), live ? LIVE_PLAYER_SCREEN : PLAYER_SCREEN);
        intent.putExtra("type", type);
        intent.putExtra("model", model);
        intent.putExtra("category_id", categoryId);
        startScreen(context, intent);
    }

    /**
     * Plays a live channel picked from a category's stream list in the live player (or the
     * external app picked for live TV). The callback, when it is an ActivityResultLauncher, starts
     * the screen so that its owner hears when the player closes.
     */
    @SuppressWarnings("unchecked")
    public static void P0(Context context, StreamDataModel model, String categoryId, Object callback) {
        Intent intent = playerIntent(context, "live", r0(model), LIVE_PLAYER_SCREEN);
        intent.putExtra("type", "live");
        intent.putExtra("model", model);
        intent.putExtra("category_id", categoryId);
        // The launcher is used only for a built-in player. package_name is set only on the
        // external route, so an external app is always started directly.
        if (callback instanceof androidx.activity.result.ActivityResultLauncher && intent.getStringExtra("package_name") == null) {
            ((androidx.activity.result.ActivityResultLauncher<Intent>) callback).launch(intent);
        } else {
            startScreen(context, intent);
        }
    }

    /**
     * Plays an episode of a series in the series player with the season's episodes (to go on to
     * the next one), or in the external app picked for series.
     */
    public static void R0(Context context, EpisodeSeasonModel episode, ArrayList<?> episodes, StreamDataModel series) {
        // An episode of null yields an empty URL, because m0 returns an empty string for it.
        Intent intent = playerIntent(context, "series", m0(episode), PLAYER_SCREEN);
        intent.putExtra("type", "series");
        intent.putExtra("model", series);
        intent.putExtra("episode_model", episode);
        ArrayList<android.os.Parcelable> list = new ArrayList<>();
        // Only Parcelable items are copied, because the extra must be a Parcelable list. A null
        // list sends an empty one.
        if (episodes != null) {
            for (Object item : episodes) {
                if (item instanceof android.os.Parcelable) {
                    list.add((android.os.Parcelable) item);
                }
            }
        }
        intent.putParcelableArrayListExtra("episode_list", list);
        startScreen(context, intent);
    }

    /** The players, named so that this class does not load them (they load the player code). */
    private static final String PLAYER_SCREEN = "com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity";

    private static final String LIVE_PLAYER_SCREEN = "com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity";

    private static final String EXTERNAL_PLAYER_SCREEN = "com.velbevel.devplayer.activities.PlayExternalPlayerActivity";

    /**
     * The intent of the player picked in the settings for the kind ("live", "movie", "series"):
     * the built-in players ("Default Player", "Native Player") open the app's player screen, which
     * reads the choice itself; any other name is an installed app, opened through
     * PlayExternalPlayerActivity with its package and the stream's URL.
     */
    private static Intent playerIntent(Context context, String kind, String url, String screen) {
        // Any kind other than live or series uses the movie keys, whose package key is spelt
        // Movie_player_package_name exactly.
        String nameKey = "live".equals(kind) ? "live_player_name" : "series".equals(kind) ? "series_player_name" : "movie_player_name";
        String packageKey = "live".equals(kind) ? "live_player_package_name" : "series".equals(kind) ? "series_player_package_name" : "Movie_player_package_name";
        // Live defaults to Default Player and every other kind to Native Player, so an unset
        // choice always opens the built-in screen.
        String fallback = "live".equals(kind) ? "Default Player" : "Native Player";
        String playerName = AppPreferences.getString(nameKey, fallback);
        Intent intent = new Intent();
        if ("Default Player".equals(playerName) || "Native Player".equals(playerName)) {
            intent.setClassName(context, screen);
        } else {
            intent.setClassName(context, EXTERNAL_PLAYER_SCREEN);
            // An unset package setting puts the fallback player name into package_name.
            intent.putExtra("package_name", AppPreferences.getString(packageKey, fallback));
            intent.putExtra("app_name", playerName);
            intent.putExtra("url", url);
        }
        return intent;
    }

    private static void startScreen(Context context, Intent intent) {
        // Same NEW_TASK rule as in U0.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** url/kind/user/pass/ of the logged-in account. */
    private static String serverPath(String kind) {
        SharedPreferences preferences = AppPreferences.preferences;
        String url = preferences != null ? preferences.getString("url", "") : "";
        String username = preferences != null ? preferences.getString("username", "") : "";
        String password = preferences != null ? preferences.getString("password", "") : "";
        // The saved url ends with "/" (the login keeps it so), which must not double here.
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url + "/" + kind + "/" + username + "/" + password + "/";
    }

    /**
     * The content type whose sort order a list of the given type follows: radio channels are live
     * streams of the panel and sort with them; every other type is its own.
     */
    public static String Z(String type) {
        // radio gives live. Null and every other value, playlist included, are returned unchanged.
        return "radio".equals(type) ? "live" : type;
    }

    /**
     * Whether the account logged in with an M3U playlist: such an account has no series and no
     * panel EPG, so the home skips recent series and the settings offer an EPG URL.
     */
    public static boolean z0() {
        return com.google.android.material.internal.AppUtils.isM3uMode();
    }

    /** Marks a favourite heart (selected state) as on or off; a missing view is skipped. */
    public static void U(android.view.View heart, boolean favourite) {
        if (heart != null) {
            // Both selected and activated are set, so a drawable selector keyed on either state
            // shows the heart.
            heart.setSelected(favourite);
            heart.setActivated(favourite);
        }
    }

    /**
     * Fits the local media MainActivity's window to the screen orientation, on each configuration
     * change and again on resume: in landscape the status bar is hidden (full screen), in any
     * other orientation it shows.
     */
    public static void v0(int orientation, android.app.Activity activity) {
        android.view.Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Only landscape sets FLAG_FULLSCREEN; portrait and undefined orientations clear it. The
        // flag stays until a later call takes the other branch.
        if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    /**
     * The stored categories changed (a login, a reset of the tables, a category locked or
     * unlocked): every category list reloads when its screen resumes.
     */
    public static void F() {
        state.AppState.liveCategoriesChanged = true;
        state.AppState.movieCategoriesChanged = true;
        state.AppState.seriesCategoriesChanged = true;
    }

    /**
     * The stored data of one content type changed (a favourite added, a stream saved, its
     * categories or favourites cleared): that type's category list reloads when its screen
     * resumes; "radio" counts as live, a null or unknown type marks every type.
     */
    public static void G(String type) {
        // radio maps to live, so only liveCategoriesChanged is set. Null, playlist and any other
        // type fall through to F, which sets all three flags.
        String kind = Z(type);
        if ("live".equals(kind)) {
            state.AppState.liveCategoriesChanged = true;
        } else if ("movie".equals(kind)) {
            state.AppState.movieCategoriesChanged = true;
        } else if ("series".equals(kind)) {
            state.AppState.seriesCategoriesChanged = true;
        } else {
            F();
        }
    }

    /** A rating as the RatingBar takes it (a float number of stars). */
    public static float H0(double stars) {
        // A narrowing cast: 4.25 stays 4.25, while precision beyond float is lost.
        return (float) stars;
    }

    /** The recent watches changed (a login, a reset): their rows reload when shown again. */
    public static void D() {
        // Only movies and series have a pending flag; live streams have none here.
        state.AppState.movieRefreshPending = true;
        state.AppState.seriesRefreshPending = true;
    }

    /** Logs a failure that a database call caught, with the place where it was caught. */
    public static void d1(Throwable error, String where) {
        // Logs under the tag AppError, with where as the message and the full stack trace.
        android.util.Log.e("AppError", where, error);
    }

    /** Runs a Room query on the database and gives its cursor, as Room's DBUtil.query does. */
    public static android.database.Cursor W0(androidx.room.RoomDatabase database, androidx.room.RoomSQLiteQuery query) {
        // Runs on the caller's thread; Room throws on the main thread unless main-thread queries
        // were allowed when the database was built.
        return database.query(query);
    }

    /**
     * Whether the device has a connected network (the IJK player's offline check, the trailers of
     * the detail screens). The argument is ignored; every caller passes a constant.
     */
    public static boolean A0(boolean ignored) {
        return com.google.android.material.internal.AppUtils.isNetworkAvailable(false);
    }

    /** The subtitle text size in sp for the "subtitleFontSize" setting (the size as it is). */
    public static float I0(int size) {
        // The setting is passed straight through, so 18 gives 18.0.
        return (float) size;
    }

    /** Hides the soft keyboard that the view's window shows (search boxes, settings fields). */
    public static void w0(Context context, android.view.View view) {
        if (context == null || view == null) {
            return;
        }
        // Flags 0 hide the keyboard unconditionally. A view that is not attached to a window has a
        // null token, and then nothing is hidden.
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Starts the update that the update screen offers (its positive button once a new version was
     * found): the app's page in the store, or on the web when no store app answers.
     */
    public static void u0(android.app.Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme opens the store app. When no app handles it,
            // ActivityNotFoundException leads to the web page for the same package id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The coroutine scope of a view model (viewModelScope), for its background jobs. */
    public static kotlinx.coroutines.CoroutineScope s0(androidx.lifecycle.ViewModel viewModel) {
        // The scope is cancelled when the view model is cleared, so jobs launched on it stop with
        // it.
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** Argument check: throws IllegalArgumentException when the condition is false. */
    public static void t(boolean condition) {
        // The exception carries no message; r gives one that does.
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Text with simple HTML markup (bold labels in the profile list) as styled text. */
    public static CharSequence t0(String html) {
        // FROM_HTML_MODE_LEGACY separates block elements with two line breaks, as the older
        // Html.fromHtml did.
        return androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A channel's display name from the title part of an M3U #EXTINF line: trimmed, without
     * surrounding quotes, and with HTML entities such as &amp;amp; decoded.
     */
    public static String c1(String title) {
        if (title == null) {
            return "";
        }
        String name = title.trim();
        // Quotes are stripped only when the text is at least two characters long and both ends
        // carry one: "News" in quotes gives News, and a lone quote stays.
        if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1).trim();
        }
        // HTML parsing runs only when an ampersand is present, so Tom &amp; Jerry becomes Tom &
        // Jerry and plain names skip the parse.
        if (name.indexOf('&') >= 0) {
            name = androidx.core.text.HtmlCompat.fromHtml(name, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim();
        }
        return name;
    }

    /** Throws IllegalArgumentException with message unless expression holds (media3's Assertions.checkArgument). */
    public static void r(String message, boolean expression) {
        // Takes the message first and the condition second, the reverse of checkArgument's own
        // order, and throws IllegalArgumentException carrying the message when expression is
        // false.
        androidx.media3.common.util.Assertions.checkArgument(expression, message);
    }
}
