/*
 * Builds the options popup for one stream and holds the databases, the EPG helper, the playlist
 * holder and the ToastMaker that its actions use. showItemMenu inflates the menu and decides which
 * items are visible from the list type, the favourite state, the stream type, the login type and
 * the cast session. It appends one item per external player and installs a
 * PlayerMenuClickListener2, which shares the player list and cast session through Ref holders. The
 * static helpers clear per-type cached lists, add the player items and send an episode to a cast
 * session, while toggleFavourite removes a stream from a named list and reports the outcome.
 */
package app.epg;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.listeners.ActionCallback;
import app.database.ExternalPlayerDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.listener.ListRefreshListener;
import app.media.CoroutineHolder;
import app.media.Logger;
import app.player.ViewBindings;
import app.prefs.AppPreferences;
import app.stream.UrlResolver;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.images.WebImage;

import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class PlayerMenuHelper {
    public final ExternalPlayerDatabase externalPlayerDataBase;
    public final StreamDatabase streamDataBase;
    public final RecentWatchDatabase recentWatchDataBase;
    public final EpgHelper playbackHelper;
    /**
     * Used by the add-to-playlist click through addToPlaylist.
     */
    public final CoroutineHolder playlistDataBase;
    public final ToastMaker toastMaker;

    /**
     * Four dependencies are passed to j_2.v with their names; playbackHelper and playlistDataBase
     * are stored without that call.
     */
    public PlayerMenuHelper(ExternalPlayerDatabase externalPlayerDataBase2, StreamDatabase streamDataBase2, RecentWatchDatabase recentWatchDataBase2, EpgHelper hlsDerivativeHelper, CoroutineHolder playlistDataBase2, ToastMaker toastMaker2) {
        j_2.v(externalPlayerDataBase2, "externalPlayerDataBase");
        j_2.v(streamDataBase2, "streamDataBase");
        j_2.v(recentWatchDataBase2, "recentWatchDataBase");
        j_2.v(toastMaker2, "toastMaker");
        this.externalPlayerDataBase = externalPlayerDataBase2;
        this.streamDataBase = streamDataBase2;
        this.recentWatchDataBase = recentWatchDataBase2;
        this.playbackHelper = hlsDerivativeHelper;
        this.playlistDataBase = playlistDataBase2;
        this.toastMaker = toastMaker2;
    }

    /**
     * Clears the static field holding the loaded list for "series", "movie" or "live"; null or any
     * other type changes nothing. Each hashCode branch is confirmed with equals, so a string that
     * only shares a hash with one of these names is not matched.
     */
    public static final void clearCacheForType(PlayerMenuHelper playerMenuHelper, String str) {
        playerMenuHelper.getClass();
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode == -905838985) {
                if (str.equals("series")) {
                    m4.y_2.j = null;
                }
            } else if (hashCode != 3322092) {
                if (hashCode == 104087344 && str.equals("movie")) {
                    j_2.c = null;
                }
            } else if (str.equals("live")) {
                com.google.android.material.internal.k_2.m = null;
            }
        }
    }

    /**
     * Item i gets id i and order i in group 0, which is how PlayerMenuClickListener2 maps a
     * clicked id back to list index i; an empty list adds nothing.
     */
    public static void addExternalPlayerItems(PopupMenu popupMenu, ArrayList list) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                popupMenu.getMenu().add(0, i, i, ((ExternalPlayerModelClass) list.get(i)).getAppName());
            }
        }
    }

    /**
     * Does nothing when castSession is null; the title falls back to an empty string when the
     * episode or its title is missing.
     */
    public static void castItem(Context context, CastSession castSession, EpisodeSeasonModel episodeModel, String movieImage) {
        j_2.v(context, "context");
        if (castSession != null) {
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            String title = episodeModel != null ? episodeModel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            // The episode's own image wins when it is non-empty; otherwise the movieImage argument
            // is used, and no image is added when both are empty. For example, an episode image of
            // "" with movieImage "a.jpg" adds "a.jpg".
            String episodeImage = episodeModel != null ? episodeModel.getMovieimage() : null;
            if (episodeImage != null && !episodeImage.isEmpty()) {
                movieImage = episodeModel != null ? episodeModel.getMovieimage() : null;
            } else if (movieImage == null || movieImage.isEmpty()) {
                movieImage = "";
            }
            if (movieImage != null && !movieImage.isEmpty()) {
                mediaMetadata.addImage(new WebImage(Uri.parse(movieImage), 0, 0));
            }
            // The stream URL comes from c_2.m0; Logger.show runs before resolution starts, and
            // CastUrlCallback receives the URL, the metadata, a Handler on the main looper, the
            // session and the context.
            String streamUrl = com.bumptech.glide.c_2.m0(episodeModel);
            Handler handler = new Handler(Looper.getMainLooper());
            Logger.show(context);
            UrlResolver.resolve(streamUrl, new CastUrlCallback(streamUrl, mediaMetadata, handler, castSession, context));
        }
    }

    /**
     * Does nothing for a null model. Series are deleted by series id and every other type by
     * stream id, with str passed as the list name, such as "favourite" or "playlist".
     */
    public final void toggleFavourite(StreamDataModel streamDataModel, String str, ActionCallback callback) {
        if (streamDataModel != null) {
            String streamType = streamDataModel.getStreamType();
            boolean z = j_2.b(streamType, "series");
            StreamDatabase dataBaseHandler = this.streamDataBase;
            boolean removed = z ? dataBaseHandler.deleteStreamData(streamDataModel.getSeriesId(), streamType, str) : dataBaseHandler.deleteStreamData(streamDataModel.getStreamId(), streamType, str);
            ToastMaker toast = this.toastMaker;
            if (removed) {
                if (j_2.b(str, "playlist")) {
                    toast.showSuccess(R.string.remove_from_playlist);
                } else {
                    toast.showSuccess(R.string.remove_from_fav);
                }
                // The callback receives false after a successful delete and true when the delete
                // failed; the list name picks between the playlist and the favourite toast texts.
                callback.onResult(false);
            } else {
                if (j_2.b(str, "playlist")) {
                    toast.showError(R.string.error_add_playlist_data);
                } else {
                    toast.showError(R.string.error_on_remove_tofav);
                }
                callback.onResult(true);
            }
        }
    }

    /**
     * Each call builds a fresh PopupMenu. The player holder starts as an empty list, so the click
     * listener sees a non-null list even when no players are added, as for series under the
     * default login type.
     */
    public final void showItemMenu(Context context, View anchorView, StreamDataModel streamDataModel, String type, ListRefreshListener listener) {
        j_2.v(context, "context");
        j_2.v(anchorView, "view");
        j_2.v(type, "type");
        ArrayList arrayList = new ArrayList();
        Ref.ObjectRef players = new Ref.ObjectRef();
        players.element = arrayList;
        PopupMenu popupMenu = new PopupMenu(context, anchorView);
        popupMenu.inflate(R.menu.menu_option_vls_mx_dwnld_fav);
        // add_to_playlist starts visible and is swapped for remove_from_playlist only in the
        // "playlist" list.
        popupMenu.getMenu().findItem(R.id.add_to_playlist).setVisible(true);
        if (j_2.b(type, "playlist")) {
            popupMenu.getMenu().findItem(R.id.add_to_playlist).setVisible(false);
            popupMenu.getMenu().findItem(R.id.remove_from_playlist).setVisible(true);
        }
        // The favourite list always offers unfavorite; elsewhere the database decides, so exactly
        // one of the two items is visible.
        if (j_2.b(type, "favourite")) {
            popupMenu.getMenu().findItem(R.id.unfavorite).setVisible(true);
            popupMenu.getMenu().findItem(R.id.favoirte).setVisible(false);
        } else if (this.streamDataBase.isFavourite(streamDataModel)) {
            popupMenu.getMenu().findItem(R.id.unfavorite).setVisible(true);
            popupMenu.getMenu().findItem(R.id.favoirte).setVisible(false);
        } else {
            popupMenu.getMenu().findItem(R.id.unfavorite).setVisible(false);
            popupMenu.getMenu().findItem(R.id.favoirte).setVisible(true);
        }
        // Delete shows for the two recent-watch list types, or for any stream whose category id is
        // "-4"; a null category id is compared as an empty string.
        if (j_2.b(type, "recent_watch_movie") || j_2.b(type, "recent_watch_series")) {
            popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
        } else {
            String categoryId = streamDataModel.getCategoryId();
            if (categoryId == null) {
                categoryId = "";
            }
            if (j_2.b(categoryId, "-4")) {
                popupMenu.getMenu().findItem(R.id.delete).setVisible(true);
            }
        }
        Ref.ObjectRef castSessionRef = new Ref.ObjectRef();
        // The cast lookup is skipped for series, which leaves castSessionRef.element null; the
        // cast item shows only for a connected session. Any exception from the cast framework is
        // logged and the menu is still shown.
        try {
            if (!j_2.b(streamDataModel.getStreamType(), "series")) {
                CastContext castContext = CastContext.getSharedInstance();
                SessionManager sessionManager;
                CastSession castSession = null;
                if (!(castContext == null || (sessionManager = castContext.getSessionManager()) == null)) {
                    castSession = sessionManager.getCurrentCastSession();
                }
                castSessionRef.element = castSession;
                CastSession castSession2 = (CastSession) castSessionRef.element;
                popupMenu.getMenu().findItem(R.id.play_with_cast).setVisible(castSession2 != null ? castSession2.isConnected() : false);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.e("df", "" + e3);
        }
        // Series get external players only when the "login_type" preference equals "xtream code
        // m3u", with "xtream code api" as the default, and their recording item keeps the
        // visibility set in the menu resource.
        if (j_2.b(streamDataModel.getStreamType(), "series")) {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            String string = sharedPreferences != null ? sharedPreferences.getString("login_type", "xtream code api") : null;
            if (string == null) {
                string = "xtream code api";
            }
            if (j_2.b(string, "xtream code m3u")) {
                ArrayList seriesPlayers = this.externalPlayerDataBase.getPlayers();
                players.element = seriesPlayers;
                addExternalPlayerItems(popupMenu, seriesPlayers);
            }
        } else if (!j_2.b(streamDataModel.getStreamType(), "live")) {
            // Streams that are neither series nor live always get the player items, and recording
            // is hidden for them.
            ArrayList otherPlayers = this.externalPlayerDataBase.getPlayers();
            players.element = otherPlayers;
            addExternalPlayerItems(popupMenu, otherPlayers);
            popupMenu.getMenu().findItem(R.id.recording).setVisible(false);
        } else {
            ArrayList livePlayers = this.externalPlayerDataBase.getPlayers();
            players.element = livePlayers;
            addExternalPlayerItems(popupMenu, livePlayers);
            // Catch-up shows only when tvArchive equals "1" exactly; Kotlin's equals with
            // ignoreCase false treats a null archive as not equal.
            popupMenu.getMenu().findItem(R.id.catchup).setVisible(kotlin.text.StringsKt.equals(streamDataModel.getTvArchive(), "1", false));
            popupMenu.getMenu().findItem(R.id.recording).setVisible(true);
        }
        // The listener receives the same Ref holders, so it reads the player list and session
        // stored above.
        popupMenu.setOnMenuItemClickListener(new PlayerMenuClickListener2(players, context, streamDataModel, popupMenu, this, listener, castSessionRef, type));
        popupMenu.show();
    }
}
