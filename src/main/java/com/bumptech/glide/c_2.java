package com.bumptech.glide;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.ExternalPlayerActivity;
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

    private c_2() {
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
        return new ArrayList<>();
    }

    /** Whether the device is a TV (leanback UI mode). */
    public static boolean f0(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** Whether the device is a tablet: its smallest width is 600dp or more. */
    public static boolean y0(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The int in a text column; empty, null or not a number gives 0. */
    public static int K0(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The long in a text column (watch times, added dates); empty, null or not a number gives 0. */
    public static long L0(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** A rating as a float ("7.5"); empty, null or not a number gives 0. */
    public static float J0(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /** A string of the app's resources, for code that holds no context. */
    public static String o0(int resId) {
        return AppActivity.instance.getString(resId);
    }

    /**
     * The EPG time shift that the user picked in the settings ("+3", "-2" hours), in ms, to add to
     * the device clock when the guide is compared with now.
     */
    public static long p0() {
        return K0(AppPreferences.getString("epg_time_shift", "0")) * 3600000L;
    }

    /**
     * The server address of an M3U playlist URL: its scheme, host and port
     * ("http://host:8080/get.php?username=..." gives "http://host:8080"), where player_api.php is
     * asked for the EPG.
     */
    public static String n0(String playlistUrl) {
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
        String segment = Uri.parse(streamUrl).getLastPathSegment();
        if (segment == null) {
            return streamUrl;
        }
        int dot = segment.lastIndexOf('.');
        return dot > 0 ? segment.substring(0, dot) : segment;
    }

    /**
     * The XMLTV guide URL: the one the user entered ("epg_url"), else the server's own guide,
     * url/xmltv.php with the account's user name and password.
     */
    public static String a0() {
        String epgUrl = AppPreferences.getString("epg_url", "");
        if (epgUrl.length() > 0) {
            return epgUrl;
        }
        String url = AppPreferences.getString("url", "");
        if (url.length() == 0) {
            return "";
        }
        return url + "/xmltv.php?username=" + AppPreferences.getString("username", "")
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
        if (ownUrl != null && ownUrl.length() > 0) {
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

    /** The play URL of an episode: url/series/user/pass/id.ext. */
    public static String m0(EpisodeSeasonModel episode) {
        if (episode == null) {
            return "";
        }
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
        if (start <= 0 || stop <= start) {
            return "";
        }
        long minutes = (stop - start) / 60;
        String startText = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(new Date(start * 1000));
        return serverPath("timeshift") + minutes + "/" + startText + "/" + streamId + ".ts";
    }

    /** Opens url in the external player named by playerType ("mx" or "vlc"). */
    public static void U0(Context context, String url, String playerType) {
        Intent intent = new Intent(context, ExternalPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("player_type", playerType);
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
        return url + "/" + kind + "/" + username + "/" + password + "/";
    }
}
