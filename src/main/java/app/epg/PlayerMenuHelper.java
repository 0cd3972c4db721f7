package app.epg;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.x_2;

import app.callback.ActionCallback;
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

import h.a0_2;
import h.o_2;

import ha.j_2;

import java.util.ArrayList;

import kc.p;

public final class PlayerMenuHelper {
    public final ExternalPlayerDatabase externalPlayerDataBase;
    public final StreamDatabase streamDataBase;
    public final RecentWatchDatabase recentWatchDataBase;
    public final EpgHelper playbackHelper;
    public final CoroutineHolder playlistDataBase;
    public final ToastMaker toastMaker;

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

    public static final void clearCacheForType(PlayerMenuHelper playerMenuHelper, String str) {
        playerMenuHelper.getClass();
        if (str != null) {
            int hashCode = str.hashCode();
            if (hashCode == -905838985) {
                if (str.equals("series")) {
                    ViewBindings.seriesCache = null;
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

    public static void addExternalPlayerItems(x_2 popupMenu, ArrayList list) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((o_2) popupMenu.b).a(0, i, i, ((ExternalPlayerModelClass) list.get(i)).getAppName());
            }
        }
    }

    public static void castItem(Context context, CastSession castSession, EpisodeSeasonModel episodeModel, String movieImage) {
        j_2.v(context, "context");
        if (castSession != null) {
            MediaMetadata mediaMetadata = new MediaMetadata(1);
            String title = episodeModel != null ? episodeModel.getTitle() : null;
            if (title == null) {
                title = "";
            }
            MediaMetadata.s0(1, "com.google.android.gms.cast.metadata.TITLE");
            mediaMetadata.b.putString("com.google.android.gms.cast.metadata.TITLE", title);
            String episodeImage = episodeModel != null ? episodeModel.getMovieimage() : null;
            if (episodeImage != null && !episodeImage.isEmpty()) {
                movieImage = episodeModel != null ? episodeModel.getMovieimage() : null;
            } else if (movieImage == null || movieImage.isEmpty()) {
                movieImage = "";
            }
            if (movieImage != null && !movieImage.isEmpty()) {
                mediaMetadata.a.add(new WebImage(Uri.parse(movieImage), 0, 0));
            }
            String streamUrl = com.bumptech.glide.c_2.m0(episodeModel);
            Handler handler = new Handler(Looper.getMainLooper());
            Logger.init(context);
            UrlResolver.resolve(streamUrl, new LongClickListener(streamUrl, mediaMetadata, handler, castSession, context));
        }
    }

    public final void toggleFavourite(StreamDataModel streamDataModel, String str, ActionCallback callback) {
        if (streamDataModel != null) {
            String streamType = streamDataModel.getStreamType();
            boolean z = j_2.b(streamType, "series");
            StreamDatabase dataBaseHandler = this.streamDataBase;
            boolean removed = z ? dataBaseHandler.getStreamDataModel(streamDataModel.getSeriesId(), streamType, str) : dataBaseHandler.getStreamDataModel(streamDataModel.getStreamId(), streamType, str);
            ToastMaker toast = this.toastMaker;
            if (removed) {
                if (j_2.b(str, "playlist")) {
                    toast.showSuccess(R.string.remove_from_playlist);
                } else {
                    toast.showSuccess(R.string.remove_from_fav);
                }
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

    public final void showItemMenu(Context context, View anchorView, StreamDataModel streamDataModel, String type, ListRefreshListener listener) {
        j_2.v(context, "context");
        j_2.v(anchorView, "view");
        j_2.v(type, "type");
        ArrayList arrayList = new ArrayList();
        p players = new p();
        players.a = arrayList;
        x_2 popupMenu = new x_2(context, anchorView);
        popupMenu.m(R.menu.menu_option_vls_mx_dwnld_fav);
        ((o_2) popupMenu.b).findItem(R.id.add_to_playlist).setVisible(true);
        if (j_2.b(type, "playlist")) {
            ((o_2) popupMenu.b).findItem(R.id.add_to_playlist).setVisible(false);
            ((o_2) popupMenu.b).findItem(R.id.remove_from_playlist).setVisible(true);
        }
        if (j_2.b(type, "favourite")) {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(true);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(false);
        } else if (this.streamDataBase.isFavourite(streamDataModel)) {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(true);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(false);
        } else {
            ((o_2) popupMenu.b).findItem(R.id.unfavorite).setVisible(false);
            ((o_2) popupMenu.b).findItem(R.id.favoirte).setVisible(true);
        }
        if (j_2.b(type, "recent_watch_movie") || j_2.b(type, "recent_watch_series")) {
            ((o_2) popupMenu.b).findItem(R.id.delete).setVisible(true);
        } else {
            String categoryId = streamDataModel.getCategoryId();
            if (categoryId == null) {
                categoryId = "";
            }
            if (j_2.b(categoryId, "-4")) {
                ((o_2) popupMenu.b).findItem(R.id.delete).setVisible(true);
            }
        }
        p castSessionRef = new p();
        try {
            if (!j_2.b(streamDataModel.getStreamType(), "series")) {
                CastContext castContext = CastContext.e();
                SessionManager sessionManager;
                CastSession castSession = null;
                if (!(castContext == null || (sessionManager = castContext.d()) == null)) {
                    castSession = sessionManager.c();
                }
                castSessionRef.a = castSession;
                CastSession castSession2 = (CastSession) castSessionRef.a;
                ((o_2) popupMenu.b).findItem(R.id.play_with_cast).setVisible(castSession2 != null ? castSession2.c() : false);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            Log.e("df", "" + e3);
        }
        if (j_2.b(streamDataModel.getStreamType(), "series")) {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            String string = sharedPreferences != null ? sharedPreferences.getString("login_type", "xtream code api") : null;
            if (string == null) {
                string = "xtream code api";
            }
            if (j_2.b(string, "xtream code m3u")) {
                ArrayList seriesPlayers = this.externalPlayerDataBase.getExternalPlayers();
                players.a = seriesPlayers;
                addExternalPlayerItems(popupMenu, seriesPlayers);
            }
        } else if (!j_2.b(streamDataModel.getStreamType(), "live")) {
            ArrayList otherPlayers = this.externalPlayerDataBase.getExternalPlayers();
            players.a = otherPlayers;
            addExternalPlayerItems(popupMenu, otherPlayers);
            ((o_2) popupMenu.b).findItem(R.id.recording).setVisible(false);
        } else {
            ArrayList livePlayers = this.externalPlayerDataBase.getExternalPlayers();
            players.a = livePlayers;
            addExternalPlayerItems(popupMenu, livePlayers);
            ((o_2) popupMenu.b).findItem(R.id.catchup).setVisible(rc.m_2.M0(streamDataModel.getTvArchive(), "1", false));
            ((o_2) popupMenu.b).findItem(R.id.recording).setVisible(true);
        }
        popupMenu.e = new PlayerMenuClickListener2(players, context, streamDataModel, popupMenu, this, listener, castSessionRef, type);
        a0_2 popupHelper = (a0_2) popupMenu.d;
        if (!popupHelper.b()) {
            if (popupHelper.f != null) {
                popupHelper.d(0, 0, false, false);
            } else {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
        }
    }
}
