/*
 * An activity that plays a movie, a series episode or a timeshift URL, using the IJK layout when
 * PlayerSession.isDefaultPlayer() is true and the Exo layout otherwise. Its state lives in static
 * PlayerSession fields: defaultStreamType, the index playerState, an episode list in speedOptions,
 * a stream list in subtitleTracks, streamData, episodeData, lastUrl and seekTime. onCreate reads
 * the intent, calls setupPlayer and then picks the starting item. Next and previous change the
 * index, and loadCurrentItem turns the chosen item into a title, a URL and a resume position
 * before playback starts. onPlaybackEnded either closes the screen or offers the next item in an
 * AutoPlayDialogFragment.
 */
package com.velbevel.devplayer.players.exo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.h_2;

import app.autoplay.AutoPlayDialogFragment;
import app.autoplay.ExternalPlayerClickListener;
import app.ui.binding.IjkPlayerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.WrappedCallback;
import util.Utils;
import app.player.BasePlayerActivity;
import app.player.ExoPlayerController;
import app.player.PlaybackStateListener;
import player.PlayerSession;
import app.prefs.AppPreferences;
import state.AppState;
import app.player.bridge.PlayerLaunchCoroutine;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StreamExoIJKPlayerActivity extends BasePlayerActivity implements ExternalPlayerClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts true, is cleared in onPause and set again in onPostResume; onPlaybackEnded shows the
     * next-item dialog only while it is true, and otherwise returns without finishing.
     */
    public boolean isResumed = true;

    public StreamExoIJKPlayerActivity() {
        super(1);
    }

    /**
     * Empty on this screen, as are submitChannelNumber, onProgress and seekTo, so calls to these
     * callbacks have no effect here.
     */
    @Override
    public final void showControls() {
    }

    @Override
    public final void submitChannelNumber() {
    }

    /**
     * Uses the episode list for series when c_2.z0() is false and the stream list in every other
     * case, advancing with wrap-around: with 5 items, index 4 goes to 0 and index 2 goes to 3. If
     * the chosen list is empty, no index is set but loadCurrentItem still runs.
     */
    @Override
    public final void playNextItem() {
        if ("series".equals(PlayerSession.defaultStreamType) && !com.bumptech.glide.c_2.z0()) {
            if (!PlayerSession.speedOptions.isEmpty()) {
                if (PlayerSession.playerState == PlayerSession.speedOptions.size() - 1) {
                    PlayerSession.dialogManagerInstance.setIndex(0);
                } else {
                    PlayerSession.dialogManagerInstance.setIndex(PlayerSession.playerState + 1);
                }
            }
        } else if (!PlayerSession.subtitleTracks.isEmpty()) {
            if (PlayerSession.playerState == PlayerSession.subtitleTracks.size() - 1) {
                PlayerSession.dialogManagerInstance.setIndex(0);
            } else {
                PlayerSession.dialogManagerInstance.setIndex(PlayerSession.playerState + 1);
            }
        }
        loadCurrentItem();
    }

    /**
     * Mirrors playNextItem with the same list choice, stepping back and wrapping at zero: with 5
     * items, index 0 goes to 4 and index 3 goes to 2.
     */
    @Override
    public final void playPreviousItem() {
        if ("series".equals(PlayerSession.defaultStreamType) && !com.bumptech.glide.c_2.z0()) {
            if (PlayerSession.playerState == 0) {
                PlayerSession.dialogManagerInstance.setIndex(PlayerSession.speedOptions.size() - 1);
            } else {
                PlayerSession.dialogManagerInstance.setIndex(PlayerSession.playerState - 1);
            }
        } else {
            if (PlayerSession.playerState == 0) {
                PlayerSession.dialogManagerInstance.setIndex(PlayerSession.subtitleTracks.size() - 1);
            } else {
                PlayerSession.dialogManagerInstance.setIndex(PlayerSession.playerState - 1);
            }
        }
        loadCurrentItem();
    }

    /**
     * Runs when playback finishes and decides between closing the screen and offering the next
     * item, using the same list choice and wrap-around as playNextItem.
     */
    @Override
    public final void onPlaybackEnded() {
        PlayerViewModel model = getPlayerViewModel();
        StreamDataModel stream = PlayerSession.streamData;
        EpisodeSeasonModel episode = PlayerSession.episodeData;
        String type = PlayerSession.defaultStreamType;
        // The launch captures the type, episode and stream as they are at this moment and runs
        // PlayerLaunchCoroutine in the view model's scope, so it is tied to the view model's
        // lifetime rather than to this activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerLaunchCoroutine(type, episode, stream, model, null));

        // For movies, auto-play defaults to off when the preference is missing or preferences are
        // not loaded; for all other types it defaults to on.
        boolean autoPlayEnabled;
        if ("movie".equals(PlayerSession.defaultStreamType)) {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            autoPlayEnabled = preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false;
        } else {
            SharedPreferences preferences2 = AppPreferences.sharedPreferences;
            autoPlayEnabled = preferences2 != null ? preferences2.getBoolean("auto_play_next_series", true) : true;
        }

        // With auto-play off the screen simply closes once playback has ended.
        if (!autoPlayEnabled) {
            finish();
            return;
        }

        SharedPreferences prefs1 = AppPreferences.sharedPreferences;
        // The series key is checked for every type, so a movie reaches the dialog only when both
        // auto_play_next_movies and auto_play_next_series allow it.
        if (prefs1 != null ? prefs1.getBoolean("auto_play_next_series", true) : true) {
            // This passes unless the activity is both destroyed and finishing.
            if (!isDestroyed() || !isFinishing()) {
                // A global flag in AppState can suppress the dialog even when the preferences
                // allow it.
                if (!AppState.isAutoPlayDisabled) {
                    getPlayerViewModel();
                    String currentType = PlayerSession.defaultStreamType;
                    int position = PlayerSession.playerState;
                    ArrayList streamList = PlayerSession.subtitleTracks;
                    List episodeList = PlayerSession.speedOptions;

                    String title = null;
                    String backdrop = null;
                    // Picks the item after playerState, wrapping from the last item to the first;
                    // if the list is empty, title and backdrop stay null and the check below
                    // returns early.
                    if ("series".equals(currentType) && !com.bumptech.glide.c_2.z0()) {
                        if (!PlayerSession.speedOptions.isEmpty()) {
                            EpisodeSeasonModel nextEpisode;
                            if (position == PlayerSession.speedOptions.size() - 1) {
                                nextEpisode = (EpisodeSeasonModel) episodeList.get(0);
                            } else {
                                nextEpisode = (EpisodeSeasonModel) episodeList.get(position + 1);
                            }

                            title = nextEpisode.getTitle();
                            backdrop = nextEpisode.getBackdropPath();
                        }
                    } else if (!streamList.isEmpty()) {
                        StreamDataModel nextStream;
                        if (position == streamList.size() - 1) {
                            nextStream = (StreamDataModel) streamList.get(0);
                        } else {
                            nextStream = (StreamDataModel) streamList.get(position + 1);
                        }

                        title = nextStream.getName();
                        backdrop = nextStream.getStreamIcon();
                    }

                    try {
                        // No dialog is shown while paused or when the next item has no title; the
                        // activity then stays open with playback ended.
                        if (!isResumed || (title == null || title.length() == 0)) {
                            return;
                        }

                        // Offer the next item in a dialog
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        // show(transaction, "dialog") commits this transaction, which is also
                        // added to the back stack; the dialog reads the next item's title and
                        // backdrop from its arguments.
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.addToBackStack(null);
                        AutoPlayDialogFragment dialog = new AutoPlayDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("title", title);
                        args.putString("backdrop", backdrop);
                        dialog.setArguments(args);
                        dialog.show(transaction, "dialog");
                    } catch (Exception e) {
                        // Any failure while building or showing the dialog is printed and
                        // otherwise ignored.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onProgress(int progressPercentage) {
    }

    @Override
    public final void seekTo(long position, boolean forward) {
    }

    /**
     * super is not called, so Back toggles the controls and does not close the activity.
     */
    @Override
    public final void onBackPressed() {
        toggleControls();
    }

    /**
     * Sets up the screen and picks the first item to play for the type given in the intent.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setUpActivity(this);
        if (PlayerSession.isDefaultPlayer()) {
            // The layout is chosen before anything reads the bindings; setupPlayer and the
            // timeshift branch depend on the matching binding.
            setContentView(getIjkBinding().root);
        } else {
            setContentView(getExoBinding().root);
        }

        PlayerViewModel playerViewModel = getPlayerViewModel();
        // The status LiveData is observed with this activity as lifecycle owner, so updates stop
        // when it is destroyed.
        h_2 statusCallback = new h_2(9, this);
        playerViewModel.statusLiveData.observe(this, new WrappedCallback(statusCallback, 21));

        Intent intent = getIntent();
        String type = intent != null ? intent.getStringExtra("type") : null;
        // A missing type extra is treated as "movie".
        if (type == null) {
            type = "movie";
        }
        // Both fields get the same value; later branching in this class reads defaultStreamType.
        PlayerSession.defaultStreamType = type;
        PlayerSession.streamType = type;

        setupPlayer();
        // Timeshift plays a single URL from the intent, with no list and no resume lookup.
        if ("timeshift".equals(PlayerSession.defaultStreamType)) {
            String url = null;
            Intent urlIntent = getIntent();
            if (urlIntent != null) {
                url = urlIntent.getStringExtra("url");
            }
            String name = getIntent().getStringExtra("title");
            setTitle(name == null ? "" : name);

            // On IJK the player binding and its controls may be null, so each level is checked
            // before buttons are passed to k_2 calls; on Exo the controller and its audio and live
            // buttons are checked the same way.
            if (PlayerSession.isDefaultPlayer()) {
                IjkPlayerBinding ijkPlayerBinding = getIjkBinding().ijkPlayer.binding;
                if (ijkPlayerBinding != null) {
                    PlayerControlsBinding ijkControllerBinding = ijkPlayerBinding.controls;
                    if (ijkControllerBinding != null) {
                        k_2.U(ijkControllerBinding.unLockButton, true);
                        k_2.U(ijkControllerBinding.prevBtn, true);
                        k_2.w0(ijkControllerBinding.exoFfwd, true);
                        k_2.w0(ijkControllerBinding.exoRew, true);
                    }
                }
            } else {
                ExoPlayerController exoPlayerCallback = getPlayerViewModel().callback;

                if (exoPlayerCallback != null) {
                    k_2.U(exoPlayerCallback.previousButton, true);
                    k_2.U(exoPlayerCallback.nextButton, true);

                    ImageButton audioButton = exoPlayerCallback.audioButton;
                    if (audioButton != null) {
                        k_2.w0(audioButton, true);
                    }

                    ImageButton liveButton = exoPlayerCallback.liveButton;
                    if (liveButton != null) {
                        k_2.w0(liveButton, true);
                    }
                }
            }
            PlayerSession.lastUrl = url;

            startPlayback();
            // An absent or empty url extra leads to showFileError; otherwise lastUrl is set again
            // and playback is started with it.
            if (url == null || url.length() == 0) {
                showFileError();
            } else {
                PlayerSession.lastUrl = url;
                startPlayback();
            }

        } else if ("series".equals(PlayerSession.defaultStreamType)) {
            // When c_2.z0() is true, series are loaded through the same single-stream path as
            // movies.
            if (com.bumptech.glide.c_2.z0()) {
                loadInitialItem();
            } else {
                PlayerSession.streamData = (StreamDataModel) this.getIntent().getParcelableExtra("model");
                PlayerSession.episodeData = (EpisodeSeasonModel) this.getIntent().getParcelableExtra("episode_model");

                PlayerSession.speedOptions = this.getIntent().getParcelableArrayListExtra("episode_list");

                // A missing episode_list extra becomes an empty list, so the isEmpty check below
                // cannot fail on null.
                if (PlayerSession.speedOptions == null) {
                    PlayerSession.speedOptions = new ArrayList();
                }

                if (PlayerSession.speedOptions.isEmpty()) {
                    // finish() does not stop this method; execution continues to the episode
                    // check, and playItemById also finishes when the list is empty.
                    finish();
                }

                EpisodeSeasonModel episode = PlayerSession.episodeData;

                if (episode != null) {
                    // The id is passed as text because findItemIndex compares
                    // String.valueOf(getId()) against it.
                    playItemById(String.valueOf(episode.getId()));
                } else {
                    finish();
                }
            }
        } else {
            // Every type other than timeshift and series, such as movie, playlist and the
            // recent-watch types, starts here.
            loadInitialItem();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        isResumed = true;
    }

    /**
     * Plays whatever PlayerSession.lastUrl holds, so callers must set lastUrl first.
     */
    public final void startPlayback() {
        startPlayback(PlayerSession.lastUrl);
    }

    /**
     * Does a linear scan of the same list that playNextItem would use. The last match wins, and 0
     * is returned when nothing matches: with episode ids 10, 11, 12, target "11" gives 1 and
     * target "99" gives 0. Episode ids are compared as text; stream ids use Objects.equals, so a
     * null id matches only a null target.
     */
    public final int findItemIndex(String targetId) {
        if ("series".equals(PlayerSession.defaultStreamType) && !com.bumptech.glide.c_2.z0()) {
            int index = 0;
            int result = 0;

            for (Object item : PlayerSession.speedOptions) {
                int num = index + 1;

                if (String.valueOf(((EpisodeSeasonModel) item).getId()).equals(targetId)) {
                    result = index;
                }

                index = num;
            }

            return result;
        } else {
            int index = 0;
            int result = 0;

            for (Object item : PlayerSession.subtitleTracks) {
                int num = index + 1;

                if (Objects.equals(((StreamDataModel) item).getStreamId(), targetId)) {
                    result = index;
                }

                index = num;
            }

            return result;
        }
    }

    /**
     * Handles a single stream passed as the "model" extra and closes the screen if there is none.
     */
    public final void loadInitialItem() {
        // Recent-watch types are rewritten to "movie", so the branching that follows treats them
        // as movies.
        if ("recent_watch_series".equals(PlayerSession.defaultStreamType) || "recent_watch_movie".equals(PlayerSession.defaultStreamType)) {
            PlayerSession.defaultStreamType = "movie";
            PlayerSession.streamType = "movie";
        }

        PlayerSession.streamData = (StreamDataModel) this.getIntent().getParcelableExtra("model");

        if (PlayerSession.streamData == null) {
            finish();
        } else {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            // Movies auto-play defaults to off, as in onPlaybackEnded.
            boolean autoPlayEnabled = preferences != null ? preferences.getBoolean("auto_play_next_movies", false) : false;

            if (autoPlayEnabled) {
                Intent intent = getIntent();
                String categoryId = intent != null ? intent.getStringExtra("category_id") : null;
                // A missing category extra becomes "-1" before it is passed to saveRecentWatch.
                if (categoryId == null) {
                    categoryId = "-1";
                }
                if (!"-3".equals(categoryId)) {
                    if ("playlist".equals(PlayerSession.defaultStreamType)) {
                        StreamDataModel stream = PlayerSession.streamData;
                        if (stream != null) {
                            stream.getPlaylistCategoryId();
                        }
                    } else {
                        StreamDataModel stream = PlayerSession.streamData;
                        if (stream != null) {
                            stream.getCategoryId();
                        }
                    }
                }

                PlayerViewModel playerViewModel = getPlayerViewModel();
                String channelId = PlayerSession.defaultStreamType;
                StreamDataModel current = PlayerSession.streamData;
                // In this branch the item is handed to saveRecentWatch, and loadCurrentItem is not
                // called from here.
                playerViewModel.saveRecentWatch(channelId, categoryId, current != null ? current.getStreamType() : null);
            } else {
                StreamDataModel model = PlayerSession.streamData;
                if (model != null) {
                    // The stream list is reset to hold only this stream; with one element,
                    // playNextItem from index 0 sets index 0 again and replays the same stream.
                    PlayerSession.subtitleTracks.clear();
                    PlayerSession.subtitleTracks.add(model);
                }

                loadCurrentItem();
            }
        }
    }

    /**
     * Shows the file error first in both layouts, then clicks a control as the existing note
     * describes; on Exo nothing is clicked when the controller or its button is null.
     */
    public final void retryPlayback() {
        showFileError();
        if (PlayerSession.isDefaultPlayer()) {
            // On IJK the unlock control is clicked, while on Exo the previous button is clicked, if
            // it exists.
            getIjkBinding().controls.unLockButton.performClick();
        } else {
            ExoPlayerController controller = getPlayerViewModel().callback;
            if (controller != null) {
                View previousButton = controller.previousButton;
                if (previousButton != null) {
                    previousButton.performClick();
                }
            }
        }
    }

    /**
     * Loads the item at playerState, or the current streamData, and starts it. On the series path
     * with c_2.z0() false, items come from the episode list; on every other path a single stream
     * is used, taken from the stream list when movie auto-play is on. A stored watch position sets
     * seekTime, and when resumeEnable is on (default true), the player is stopped and the title is
     * passed to k_2.s0 with a PlaybackStateListener instead of starting directly.
     */
    public final void loadCurrentItem() {
        try {
            // isAutoPlay is reset on each load before any path runs.
            isAutoPlay = false;

            if ("series".equals(PlayerSession.defaultStreamType)) {
                if (com.bumptech.glide.c_2.z0()) {
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    if ((preferences != null
                            ? preferences.getBoolean("auto_play_next_movies", false)
                            : false) && !PlayerSession.subtitleTracks.isEmpty()) {
                        // The stream list is used only when movie auto-play is on and the list is
                        // not empty; otherwise the existing streamData is played.
                        PlayerSession.streamData = (StreamDataModel) PlayerSession.subtitleTracks.get(PlayerSession.playerState);
                    }
                    StreamDataModel model = PlayerSession.streamData;
                    if (model != null) {
                        setTitle(model.getName());

                        String streamId = model.getStreamId();
                        // On this path the URL is the stream id itself, with null turned into an
                        // empty string, whereas the movie path builds it through c_2.r0.
                        PlayerSession.lastUrl = streamId != null ? streamId : "";

                        PlayerViewModel playerViewModel = getPlayerViewModel();
                        StreamDataModel current = PlayerSession.streamData;
                        String currentId = current != null ? current.getStreamId() : null;
                        StreamDataModel currentForType = PlayerSession.streamData;
                        String currentType = currentForType != null ? currentForType.getStreamType() : null;
                        // The recent-watch lookup is keyed by both stream id and stream type.
                        if (playerViewModel.localDataSource.recentWatchDatabase.isInRecentWatch(currentId, currentType)) {
                            PlayerSession.seekTime = getPlayerViewModel().getStreamWatchTime(model.getStreamId());

                            ExoPlayerController controller = getPlayerViewModel().callback;
                            if (controller != null) {
                                // The Exo controller gets the same resume position as seekTime; it
                                // is set to 0 when there is no record.
                                controller.seekPositionMs = PlayerSession.seekTime;
                            }

                            // On the resume path nothing is started unless getUrl_2() is true.
                            if (model.getUrl_2()) {
                                SharedPreferences resumePreferences = AppPreferences.sharedPreferences;
                                if (resumePreferences != null
                                        ? resumePreferences.getBoolean("resumeEnable", true)
                                        : true) {
                                    String title = model.getName();
                                    if (title == null) {
                                        title = "";
                                    }

                                    stopPlayer();
                                    k_2.s0(this, title, new PlaybackStateListener(this, 1));
                                } else {
                                    startPlayback();
                                }
                            }
                        } else {
                            ExoPlayerController controller = getPlayerViewModel().callback;
                            if (controller != null) {
                                controller.seekPositionMs = 0L;
                            }

                            startPlayback();
                        }
                    }
                } else if (!PlayerSession.speedOptions.isEmpty()) {
                    // playerState must lie between 0 and size - 1; an index outside that range
                    // throws here, the catch below prints it, and nothing plays.
                    PlayerSession.episodeData = (EpisodeSeasonModel) PlayerSession.speedOptions.get(PlayerSession.playerState);
                    EpisodeSeasonModel episode = PlayerSession.episodeData;

                    setTitle(episode.getTitle());

                    PlayerSession.lastUrl = com.bumptech.glide.c_2.m0(PlayerSession.episodeData);

                    PlayerViewModel recentWatchModel = getPlayerViewModel();
                    EpisodeSeasonModel currentEpisode = PlayerSession.episodeData;
                    Integer episodeId = currentEpisode != null ? currentEpisode.getId() : null;
                    // Episode resume is keyed by episode id alone; seekTime is only changed when a
                    // record exists.
                    if (recentWatchModel.localDataSource.recentWatchDatabase.hasEpisodeRecentWatch(episodeId)) {
                        PlayerViewModel playerViewModel = getPlayerViewModel();
                        EpisodeSeasonModel episode1 = PlayerSession.episodeData;
                        Integer watchedId = episode1 != null ? episode1.getId() : null;
                        PlayerSession.seekTime = playerViewModel.getEpisodeWatchTime(watchedId);

                        SharedPreferences preferences = AppPreferences.sharedPreferences;
                        // Resume handling defaults to on when the preference is missing.
                        if (preferences != null ? preferences.getBoolean("resumeEnable", true) : true) {
                            EpisodeSeasonModel episode2 = PlayerSession.episodeData;
                            String title = "";
                            if (episode2 != null) {
                                String episodeTitle = episode2.getTitle();
                                if (episodeTitle != null) {
                                    title = episodeTitle;
                                }
                            }

                            stopPlayer();
                            k_2.s0(this, title, new PlaybackStateListener(this, 1));
                        } else {
                            startPlayback();
                        }
                    } else {
                        startPlayback();
                    }
                }
            } else {
                // Used for movie and every other non-series type.
                SharedPreferences preferences = AppPreferences.sharedPreferences;
                if ((preferences != null
                        ? preferences.getBoolean("auto_play_next_movies", false)
                        : false) && !PlayerSession.subtitleTracks.isEmpty()) {
                    PlayerSession.streamData = (StreamDataModel) PlayerSession.subtitleTracks.get(PlayerSession.playerState);
                }

                StreamDataModel model = PlayerSession.streamData;
                if (model != null) {
                    setTitle(model.getName());

                    PlayerSession.lastUrl = com.bumptech.glide.c_2.r0(model);

                    // seekTime is cleared first so a previous item's position does not carry over
                    // to a stream with no record.
                    PlayerSession.seekTime = 0L;
                    PlayerViewModel playerViewModel = getPlayerViewModel();
                    if (playerViewModel.localDataSource.recentWatchDatabase.isInRecentWatch(model.getStreamId(), model.getStreamType())) {
                        PlayerSession.seekTime = getPlayerViewModel().getStreamWatchTime(model.getStreamId());
                        if (model.getUrl_2()) {
                            SharedPreferences resumePreferences = AppPreferences.sharedPreferences;
                            if (resumePreferences != null
                                    ? resumePreferences.getBoolean("resumeEnable", true)
                                    : true) {
                                String title = model.getName();
                                if (title == null) {
                                    title = "";
                                }

                                stopPlayer();
                                k_2.s0(this, title, new PlaybackStateListener(this, 1));
                            } else {
                                startPlayback();
                            }
                        }
                    } else if (model.getUrl_2()) {
                        startPlayback();
                    }
                } else {
                    // With no stream to play, the screen closes.
                    finish();
                }
            }

        } catch (Exception e) {
            // Any failure while loading is printed and ignored, which leaves the current player
            // state as it was.
            e.printStackTrace();
        }
    }

    /**
     * Selects the item with the given id in the list chosen as in findItemIndex and loads it; an
     * unknown id selects index 0, and an empty list closes the screen.
     */
    public final void playItemById(String targetId) {
        if ("series".equals(PlayerSession.defaultStreamType) && !com.bumptech.glide.c_2.z0()) {
            if (!PlayerSession.speedOptions.isEmpty()) {
                PlayerSession.dialogManagerInstance.setIndex(findItemIndex(targetId));
                loadCurrentItem();
            } else {
                finish();
            }
        } else if (!PlayerSession.subtitleTracks.isEmpty()) {
            PlayerSession.dialogManagerInstance.setIndex(findItemIndex(targetId));
            loadCurrentItem();
        } else {
            finish();
        }
    }
}
