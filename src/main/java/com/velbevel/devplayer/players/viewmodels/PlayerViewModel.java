/*
 * Backs the player screens with LiveData channels for status, results, progress, errors, the
 * player, speed, tracks, subtitles, audio and quality. It also reads saved watch positions and
 * starts the coroutine that records one. Both watch-time reads go to the RecentWatchDatabase held
 * by localDataSource and filter by an item id and the user id stored in AppPreferences. They
 * return 0 when there is no row, no database or a failure. saveRecentWatch returns at once and
 * leaves the work to LoadSeriesInfo in viewModelScope.
 */
package com.velbevel.devplayer.players.viewmodels;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.c_2;

import app.database.RecentWatchDatabase;
import app.database2.DatabaseRepository;
import app.database2.StreamRepository;
import app.epg.ToastMaker;
import app.media.CoroutineHolder;
import app.player.ExoPlayerController;
import app.player.bridge.LoadSeriesInfo;
import app.player.bridge.ProgramFieldUpdater;

import app.prefs.AppPreferences;
import views.ViewBindings;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerViewModel extends ViewModel {
    /**
     * Its recentWatchDatabase serves both watch-time lookups below.
     */
    public final DatabaseRepository localDataSource;
    public final StreamRepository remoteSource;
    public final ToastMaker toastMaker;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData playerLiveData;
    public final MutableLiveData speedLiveData;
    public final MutableLiveData trackLiveData;
    public final MutableLiveData subtitleLiveData;
    public final MutableLiveData audioLiveData;
    public final MutableLiveData qualityLiveData;
    public final ProgramFieldUpdater watchTracker;
    public ExoPlayerController callback;
    /** The same media3 controller as callback, under the name the external-files player reads it by. */
    public ExoPlayerController playerController;
    /** A URL to play instead of the current one (the target of a redirect). */
    public final MutableLiveData playerEvent = new MutableLiveData();
    /**
     * The current programme's progress in percent, which EpgHelper sets (0 with no programme): the
     * track value (StreamLiveExoIJKPlayerActivity.loadEpg resets it with the programme lines) that
     * the live player's progress line shows (PlayerUiUpdater 7); posted, as the EPG loaders run on
     * a background dispatcher.
     */
    public final ProgramProgress programProgress = new ProgramProgress();

    /**
     * The class is inner, not static, so that set can reach the enclosing trackLiveData. With
     * postValue, several calls made before the main thread runs may deliver only the last percent.
     */
    public final class ProgramProgress {
        public void set(int percent) {
            trackLiveData.postValue(percent);
        }
    }
    public float playbackSpeed = 1.0F;

    public PlayerViewModel(DatabaseRepository localDataSource, StreamRepository remoteSource, CoroutineHolder coroutineHolder, ToastMaker toastMaker) {
        super();

        this.localDataSource = localDataSource;
        this.remoteSource = remoteSource;
        this.toastMaker = toastMaker;
        this.statusLiveData = new MutableLiveData();
        new MutableLiveData();
        this.resultLiveData = new MutableLiveData();
        this.progressLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
        this.playerLiveData = new MutableLiveData();
        this.speedLiveData = new MutableLiveData();
        this.trackLiveData = new MutableLiveData();
        this.subtitleLiveData = new MutableLiveData();
        this.audioLiveData = new MutableLiveData();
        this.qualityLiveData = new MutableLiveData();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // It is created last, so the updater receives this with every LiveData field already
        // assigned.
        this.watchTracker = new ProgramFieldUpdater(this);
    }

    /**
     * Looks up the saved watch time for one episode of the current user in
     * table_series_recent_watch and returns the watchtime text as converted by c_2.L0. A result of
     * 0 means no row, no readable database or a failure. As a side effect the opened database is
     * stored in sqLite.database, a field that getStreamWatchTime also sets and reads.
     */
    public final long getEpisodeWatchTime(Integer episodeId) {
        RecentWatchDatabase sqLite = this.localDataSource.recentWatchDatabase;
        SharedPreferences preferences = AppPreferences.preferences;
        // The lookup falls back to -1 both when AppPreferences is not loaded and when no userId is
        // stored, so in those cases only rows saved under userid -1 match.
        String userId = "-1";
        if (preferences != null) {
            String storedUserId = preferences.getString("userId", "-1");
            if (storedUserId != null) {
                userId = storedUserId;
            }
        }
        // The placeholders bind episodeId and userId as text, and a null episodeId binds the text
        // null through String.valueOf. Because of LIMIT 1 the do-while below runs at most once.
        String selectQuery = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1";
        Log.i("query", " " + selectQuery);

        long watchTime = 0L;
        try {
            SQLiteDatabase readableDatabase = sqLite.getReadableDatabase();
            sqLite.database = readableDatabase;
            Cursor cursor = null;
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(selectQuery, new String[]{String.valueOf(episodeId), userId});
            }

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = c_2.L0(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.reportError(sqLite, String.valueOf(e.getCause()));
        }

        return watchTime;
    }

    /**
     * Performs the same lookup for a stream id in table_recent_watches. Unlike the episode
     * version, getReadableDatabase runs before the try, so a failure to open the database reaches
     * the caller instead of returning 0.
     */
    public final long getStreamWatchTime(String streamId) {
        RecentWatchDatabase sqLite = this.localDataSource.recentWatchDatabase;
        sqLite.database = sqLite.getReadableDatabase();
        SharedPreferences preferences = AppPreferences.preferences;
        String userId = "-1";
        if (preferences != null) {
            String storedUserId = preferences.getString("userId", "-1");
            if (storedUserId != null) {
                userId = storedUserId;
            }
        }
        String selectQuery = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1";

        long watchTime = 0L;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = sqLite.database;
            if (database != null) {
                cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(streamId), userId});
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = c_2.L0(cursor.getString(cursor.getColumnIndex("watchtime")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ViewBindings.reportError(sqLite, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return watchTime;
    }

    /**
     * Returns immediately. The coroutine runs LoadSeriesInfo with this view model and the three
     * strings on viewModelScope's main-thread dispatcher, since EmptyCoroutineContext adds
     * nothing, and it is cancelled with that scope when the view model is cleared.
     */
    public final void saveRecentWatch(String type, String streamId, String watchTime) {

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSeriesInfo(this, type, streamId, watchTime, null));
    }

    /**
     * These getters return the same objects as the public fields, so observing either one gives
     * the same stream.
     */
    public final MutableLiveData getStatusLiveData() {
        return statusLiveData;
    }

    public final MutableLiveData getResultLiveData() {
        return resultLiveData;
    }

    public final MutableLiveData getProgressLiveData() {
        return progressLiveData;
    }

    public final MutableLiveData getErrorLiveData() {
        return errorLiveData;
    }

    public final MutableLiveData getPlayerLiveData() {
        return playerLiveData;
    }

    public final MutableLiveData getSpeedLiveData() {
        return speedLiveData;
    }

    public final MutableLiveData getTrackLiveData() {
        return trackLiveData;
    }

    public final MutableLiveData getSubtitleLiveData() {
        return subtitleLiveData;
    }
}
