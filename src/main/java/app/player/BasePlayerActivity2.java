/*
 * Player screens extend this activity, which sends every playback call to one of two back ends
 * chosen by the static playerName: the IJK helper inside the lazily built ijkBinding, or the
 * ExoPlayerController held in PlayerViewModel.callback. onCreate settles playerName before
 * super.onCreate, setupPlayer wires the chosen player's controls, and playMedia starts a playback,
 * building the media3 controller first when none exists. Other screens and dialogs read the same
 * session fields, and clearSession resets them. Watch time is saved at most once per playback:
 * playMedia and onStart clear watchTimeSaved, and saveWatchTime sets it when called from onStop,
 * changeStream or loadStreamData.
 */
package app.player;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.autoplay.StreamCatDialogFragment;
import app.database.ToastMaker;
import app.prefs.AppPreferences;
import app.ui.binding.ExoPlayerBinding;
import app.ui.binding.IjkPlayerBinding;
import app.controls.ExtendedPlayerControls;
import callback.PlayerCallback;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The base of every player screen. It holds the player session that the screens, the channel
 * list and the dialogs share as static fields (the current stream, episode and category, the
 * stream and episode lists with the index into them, the URL and the resume point), chooses the
 * player from the player name ("Default Player" plays through IJKPlayerHelper, any other name
 * through the media3 ExoPlayerController), starts, stops and releases it, and saves the watch
 * time of a movie or episode when it stops or another item is chosen.
 */
public abstract class BasePlayerActivity2 extends HiltBaseActivity implements PlayerCallback, ExtendedPlayerControls {

    /** The player chosen for the session: "Default Player" (IJK) or "Native Player" (media3). */
    public static String playerName;
    /** The kind of media being played: "movie", "series", "live", "timeshift", "type_video"... */
    public static String streamType = "movie";
    /** The stream type that the list choice is made on; recent items play as "movie". */
    public static String defaultStreamType = "movie";
    /**
     * Static, so these outlive a single screen and every player screen sees the same item;
     * clearSession sets all three to null.
     */
    public static StreamDataModel streamData;
    public static EpisodeSeasonModel episodeData;
    public static CategoryModel categoryData;
    /** The stream list moved through by next and previous (channels, movies). */
    public static ArrayList subtitleTracks = new ArrayList();
    /** The live categories of the channel list. */
    public static ArrayList audioTracks = new ArrayList();
    /** The episode list of a series. */
    public static List speedOptions = new ArrayList();
    /** The index of the current item in subtitleTracks or speedOptions. */
    public static int playerState;
    /** The position to start the next playback from, in ms; 0 starts from the beginning. */
    public static long seekTime;
    /** The URL of the current item. */
    public static String lastUrl;
    /** The session's helper (ToastMaker of kind 15): moves the index and closes the session. */
    public static final ToastMaker dialogManagerInstance = new ToastMaker(15);

    /** Injected by inject() once the component is there. */
    public ToastMaker dialogManager;
    /** Set while the next item is played automatically. */
    public boolean isAutoPlay = false;
    /** Set when playback goes on with a URL that a redirect gave, which keeps the speed. */
    public boolean isRedirected = false;
    /**
     * Non-null means a timer is set: onSleepTimerClick then offers to cancel it, and onDestroy
     * cancels it and clears the field.
     */
    public Timer sleepTimer;
    /** A stream chosen in the channel list that has not been switched to yet. */
    public StreamDataModel pendingStream;
    public StreamCatDialogFragment moreFeaturesFragment;
    public DialogFragment categoryDialog;
    /** The digits typed on the remote for a channel number. */
    public final StringBuilder zappingChannelNumber = new StringBuilder();
    /** The message that hides the channel number and the status text. */
    public final int hideInfoMessageId = 1;
    /**
     * Runs on the main looper and sends each message to handleUiMessage; onDestroy drops every
     * pending message so none reaches a destroyed screen.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper(), this::handleUiMessage);

    /**
     * Each binding is made on its first getValue by PlayerBindingFactory, kind 0 for IJK and kind
     * 1 for media3, so methods that choose by isDefaultPlayer build only the binding they use.
     */
    public final Lazy ijkBinding = LazyKt.lazy(new PlayerBindingFactory(this, 0));
    public final Lazy exoBinding = LazyKt.lazy(new PlayerBindingFactory(this, 1));
    /**
     * Filled on the first getPlayerViewModel call; setTitle reads this field directly so that it
     * never creates the view model itself.
     */
    private PlayerViewModel playerViewModel;
    /**
     * Set by saveWatchTime and cleared by playMedia and onStart, so each playback is saved once.
     */
    private boolean watchTimeSaved = false;
    /**
     * Non-null only between entering picture-in-picture and either leaving it or onDestroy.
     */
    private MediaControlReceiver mediaControlReceiver;

    /** The back control of the player: each screen decides what it does. */
    public abstract void showControls();

    /**
     * onKeyDown calls this on every digit, after updating the buffer and removing all pending
     * handler messages.
     */
    public abstract void submitChannelNumber();

    public abstract void playNextItem();

    public abstract void playPreviousItem();

    public abstract void onPlaybackEnded();

    public abstract void onProgress(int progress);

    /**
     * loadStreamData calls this with the current position and passes its own leave flag as the
     * second argument.
     */
    public abstract void seekTo(long position, boolean forward);

    /** True when the session plays through IJK ("Default Player"). */
    public static boolean isDefaultPlayer() {
        // The constant comes first, so a null playerName counts as the media3 player.
        return "Default Player".equals(playerName);
    }

    /** Moves the session to item index of the current list. */
    public static void selectIndex(int index) {
        // Only the index is stored; callers such as playStream set streamData from the list
        // themselves.
        playerState = index;
    }

    /** Forgets the session's items and lists when a player screen closes for good. */
    public static void clearSession() {
        streamData = null;
        episodeData = null;
        categoryData = null;
        lastUrl = null;
        seekTime = 0L;
        playerState = 0;
        // Fresh lists replace the old ones, so a caller still holding an old list keeps its
        // contents; playerName, the two stream types and audioTracks are left unchanged.
        subtitleTracks = new ArrayList();
        speedOptions = new ArrayList();
    }

    /**
     * The player name of the item being opened, from the player preference of its kind: live and
     * playlist channels read live_player_name (IJK by default), catch-up catchup_player_name,
     * series series_player_name and everything else movie_player_name (media3 by default).
     */
    public static String playerNameFor(String type) {
        String key;
        String fallback = "Native Player";
        // Worked: "playlist" with nothing stored reads live_player_name and gives "Default
        // Player"; an unknown type such as "vod" reads movie_player_name and, when that is unset,
        // gives "Native Player".
        if ("live".equals(type) || "playlist".equals(type)) {
            key = "live_player_name";
            fallback = "Default Player";
        } else if ("timeshift".equals(type)) {
            key = "catchup_player_name";
        } else if ("series".equals(type) || "recent_watch_series".equals(type)) {
            key = "series_player_name";
        } else {
            key = "movie_player_name";
        }
        // Before the preferences are loaded, the fallback for the type decides.
        SharedPreferences preferences = AppPreferences.preferences;
        String name = preferences != null ? preferences.getString(key, fallback) : fallback;
        // Any stored name other than exactly "Default Player" maps to "Native Player", so the
        // result is always one of the two.
        return "Default Player".equals(name) ? "Default Player" : "Native Player";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stream screens take the player of their item's kind before they pick a layout.
        if (this instanceof StreamLiveExoIJKPlayerActivity) {
            playerName = playerNameFor("live");
        } else if (this instanceof StreamExoIJKPlayerActivity) {
            // A missing intent or type extra counts as "movie", so movie_player_name decides.
            String type = getIntent() != null ? getIntent().getStringExtra("type") : null;
            playerName = playerNameFor(type == null ? "movie" : type);
        } else if (this instanceof ExternalFilesExoIJKPlayerActivity) {
            // The screen for files of other apps shows the IJK layout, so it plays through IJK.
            playerName = "Default Player";
        }
        // Any other subclass keeps whatever playerName the previous screen or its caller left.
        super.onCreate(savedInstanceState);
    }

    public IjkPlayerBinding getIjkBinding() {
        // The cast needs PlayerBindingFactory kind 0 to make an IjkPlayerBinding; the first call
        // builds it.
        return (IjkPlayerBinding) ijkBinding.getValue();
    }

    public ExoPlayerBinding getExoBinding() {
        return (ExoPlayerBinding) exoBinding.getValue();
    }

    /**
     * Cached after the first call, so every method here shares one view model and one callback
     * field.
     */
    public PlayerViewModel getPlayerViewModel() {
        if (playerViewModel == null) {
            playerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        }
        return playerViewModel;
    }

    public PlayerViewModel getViewModel() {
        return getPlayerViewModel();
    }

    public StringBuilder getZappingChannelNumber() {
        return zappingChannelNumber;
    }

    /** The IJK video view of the default player. */
    public IJKPlayerHelper getIjkPlayer() {
        return getIjkBinding().player;
    }

    /** The media3 controller of the native player, once setupPlayer made it. */
    public ExoPlayerController getExoController() {
        // Null until setupPlayer stores a controller, which playMedia triggers on first media3
        // use, so callers check for null.
        return getPlayerViewModel().callback;
    }

    /**
     * Makes the player of the session: the IJK video view gets this screen, its binding and the
     * stream type; the media3 controller gets the screen, the binding, the controller's buttons
     * of the player view and its controls for the stream type, and is kept in the view model.
     */
    public void setupPlayer() {
        PlayerViewModel model = getPlayerViewModel();
        if (isDefaultPlayer()) {
            IjkPlayerBinding binding = getIjkBinding();
            IJKPlayerHelper helper = binding.player;
            helper.setActivity(this);
            helper.setBinding(binding);
            helper.controlsCallback = this;
            // A null streamType is passed as "movie" here, while setTypeofStream receives it
            // unchanged, null included.
            helper.setStreamType(streamType == null ? "movie" : streamType);
            helper.setTypeofStream(streamType);
            // The pause and speed dialogs show only with the screen's dialog helper.
            helper.setDialogHelper(dialogManager);
            // The IJK controls, as setupControls joins the media3 ones: the listener's actions 0 to
            // 7 (channel menu, next, previous, close, aspect ratio, lock, ten seconds on, back) and
            // the click's 0 to 4 (unlock, media info, rotation, more options, tracks).
            int[] ids = {R.id.buttonChannelMenu, R.id.nextBtn, R.id.prevBtn, R.id.ivBack, R.id.aspectRatioButton, R.id.unLockButton, R.id.exo_ffwd, R.id.exo_rew};
            // The array index becomes the listener's action number, so reordering the ids changes
            // what each button does; every id must exist in the layout, or setOnClickListener
            // throws NullPointerException.
            for (int i = 0; i < ids.length; i++) binding.root.findViewById(ids[i]).setOnClickListener(new app.player.ui.PlayerControlClickListener(helper, i));
            int[] clicks = {R.id.lockButton, R.id.infoButton, R.id.orientationButton, R.id.ivMoreFeaturesBtn, R.id.exo_subtitle};
            // The same index-to-action rule applies to PlayerControlClick, 0 to 4; each view and
            // its click go to ha.j_2.L0.
            for (int i = 0; i < clicks.length; i++) ha.j_2.L0(binding.root.findViewById(clicks[i]), new app.player.ui.PlayerControlClick(helper, i));
            // Play/pause: the control whose icon togglePlayPause (updatePlayPauseIcon) keeps.
            binding.root.findViewById(R.id.exo_play_pause).setOnClickListener(v -> helper.togglePlayPause());
            // The settings control opens the speed dialog, the sleep-timer control the screen's timer.
            binding.root.findViewById(R.id.ivSetting).setOnClickListener(v -> helper.showSpeedDialog());
            binding.root.findViewById(R.id.sleepTimerButton).setOnClickListener(v -> onSleepTimerClick());
            // Returns before any media3 set-up, so model.callback is not set for IJK.
            return;
        }
        ExoPlayerBinding binding = getExoBinding();
        // Creates a new controller on every call; playMedia calls this only while the view model
        // holds none.
        ExoPlayerController controller = new ExoPlayerController();
        controller.activity = this;
        controller.controlsHolder = binding;
        controller.binding = binding;
        controller.playerCallback = this;
        // Starts from the speed saved in the view model; playMedia refreshes it unless the URL
        // came from a redirect.
        controller.playbackSpeed = model.playbackSpeed;
        // The sleep-timer, pause and speed dialogs show only with the screen's dialog helper.
        controller.setTimerManager(dialogManager);
        PlayerView view = binding.playerView;
        // The controller's previousButton plays the next item (PlayerClickListener 1) and its
        // nextButton the previous one (2): media3's next and previous controls.
        controller.previousButton = find(view, androidx.media3.ui.R.id.exo_next, ImageButton.class);
        controller.nextButton = find(view, androidx.media3.ui.R.id.exo_prev, ImageButton.class);
        // find gives null for a missing id or a view of another type, so any of these fields can
        // be null.
        controller.rewindButton = find(view, androidx.media3.ui.R.id.exo_rew, ImageButton.class);
        controller.forwardButton = find(view, androidx.media3.ui.R.id.exo_ffwd, ImageButton.class);
        // subtitleButton's click (PlayerClickListener 4) cycles the aspect ratio: the layout's own
        // aspect-ratio control; media3 keeps exo_subtitle.
        controller.subtitleButton = find(binding.root, R.id.aspectRatioButton, ImageButton.class);
        controller.fullscreenButton = find(view, androidx.media3.ui.R.id.exo_fullscreen, ImageButton.class);
        controller.defaultFocusButton = find(view, androidx.media3.ui.R.id.exo_play_pause, ImageButton.class);
        controller.timeBar = find(view, androidx.media3.ui.R.id.exo_progress, DefaultTimeBar.class);
        controller.currentTimeText = find(view, androidx.media3.ui.R.id.exo_position, TextView.class);
        controller.durationText = find(view, androidx.media3.ui.R.id.exo_duration, TextView.class);
        // The screen's close (ivBack) and more-features (ivMoreFeaturesBtn) images, as on the IJK
        // controls: the close saves the position and leaves, the other opens the more options.
        controller.setCoverImage(find(binding.root, R.id.ivBack, android.widget.ImageView.class));
        controller.setBackImage(find(binding.root, R.id.ivMoreFeaturesBtn, android.widget.ImageView.class));
        // The live EPG lines (PlayerUiUpdater 3 to 6): the programme now and next, each with its times.
        controller.titleView = find(binding.root, R.id.tvCurrentProgramName, TextView.class);
        controller.infoText = find(binding.root, R.id.tvCurrentProgramTime, TextView.class);
        controller.remainingText = find(binding.root, R.id.tvNextChannelName, TextView.class);
        controller.speedText = find(binding.root, R.id.tvNextChannelTime, TextView.class);
        // media3's settings control opens the speed dialog; the layout's own controls the sleep
        // timer, the audio tracks and (captionButton, joined in setupControls) the track selection.
        view.findViewById(androidx.media3.ui.R.id.exo_settings).setOnClickListener(v -> controller.onSpeedClick());
        binding.root.findViewById(R.id.sleepTimerButton).setOnClickListener(v -> controller.onSleepTimerClick());
        controller.audioButton = find(binding.root, R.id.audioButton, ImageButton.class);
        // audioButton is used at once, so the layout must hold it as an ImageButton or this throws
        // NullPointerException; the same applies to exo_settings and sleepTimerButton above.
        controller.audioButton.setOnClickListener(v -> controller.onAudioTrackClick());
        controller.captionButton = find(binding.root, R.id.captionButton, ImageButton.class);
        // Both fields hold the same controller; getExoController and the playback methods read
        // callback.
        model.callback = controller;
        model.playerController = controller;
        try {
            // Runs after model.callback is set, so a failure here still leaves the controller in
            // place for playMedia.
            controller.setupControls(false);
        } catch (RuntimeException e) {
            // The controls are extras; playback goes on without them.
            e.printStackTrace();
        }
    }

    private static <T> T find(View parent, int id, Class<T> type) {
        View view = parent.findViewById(id);
        // isInstance is false for null, so a missing view and a view of the wrong class both give
        // null instead of a ClassCastException.
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /** Plays url through the chosen player; an empty URL shows the error instead. */
    public void startPlayback(String url) {
        // Checked before lastUrl is written, so a null or empty URL keeps the previous lastUrl and
        // only shows the error.
        if (url == null || url.length() == 0) {
            showFileError();
            return;
        }
        lastUrl = url;
        // Source 0 with no Uri, so playMedia parses the string.
        playMedia(url, 0, null);
    }

    /**
     * Plays a stream URL (source 0), a file path (source 1), a content URI (source 2, uri) or a
     * URL that a redirect gave (source 3) from seekTime on.
     */
    public void playMedia(String path, int source, Uri uri) {
        // A given uri takes precedence over path; otherwise path is parsed, so a plain file path
        // becomes a Uri without a scheme.
        Uri target = uri != null ? uri : Uri.parse(path);
        // Only source 3 changes anything here; sources 0 to 2 differ only in how the Uri was made.
        isRedirected = source == 3;
        // A new playback may save its watch time again.
        watchTimeSaved = false;
        hideError();
        if (isDefaultPlayer()) {
            IJKPlayerHelper helper = getIjkBinding().player;
            // A negative seekTime starts at 0; the cast to int holds positions up to
            // Integer.MAX_VALUE ms, about 24.8 days.
            helper.seekWhenPrepared = (int) Math.max(0L, seekTime);
            helper.videoUri = target;
            helper.openVideo();
            helper.start();
            return;
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        if (controller == null) {
            // The first media3 playback of a screen builds the controller here and reads it back
            // from the view model.
            setupPlayer();
            controller = getPlayerViewModel().callback;
        }
        // A redirected replay keeps the controller's current speed; any other playback takes the
        // speed saved in the view model.
        if (!isRedirected) {
            controller.playbackSpeed = getPlayerViewModel().playbackSpeed;
        }
        controller.seekPositionMs = seekTime;
        controller.mediaUri = target;
        controller.initializePlayer();
        ExoPlayer player = controller.player;
        // When seekTime is positive, the new player is also seeked to it right after
        // initializePlayer, so seekTime 90000 starts at 1:30; 0 leaves the start position to
        // initializePlayer.
        if (player != null && seekTime > 0L) {
            player.seekTo(seekTime);
        }
    }

    /** Plays the stream of the channel list with this id (live channels). */
    public void playStream(String streamId) {
        // Live screens hand the id to selectStreamById, with null turned into an empty string, and
        // skip the search below.
        if (this instanceof StreamLiveExoIJKPlayerActivity) {
            ((StreamLiveExoIJKPlayerActivity) this).selectStreamById(streamId == null ? "" : streamId);
            return;
        }
        // No match, or a null id, falls back to index 0, the first item of the list.
        int index = 0;
        for (int i = 0; i < subtitleTracks.size(); i++) {
            Object item = subtitleTracks.get(i);
            // Items that are not StreamDataModel are skipped, and the first equal id wins, so a
            // duplicate id resolves to the earliest item.
            if (item instanceof StreamDataModel && streamId != null && streamId.equals(((StreamDataModel) item).getStreamId())) {
                index = i;
                break;
            }
        }
        selectIndex(index);
        // An empty list leaves streamData and playback unchanged, although the index is already 0;
        // otherwise the chosen item is cast, so the list must hold StreamDataModel items.
        if (!subtitleTracks.isEmpty()) {
            streamData = (StreamDataModel) subtitleTracks.get(index);
            // startPlayback shows the error when the string from c_2.r0 is null or empty.
            startPlayback(com.bumptech.glide.c_2.r0(streamData));
        }
    }

    /** Switches the live player to the channel chosen in the channel list. */
    public void changeStream(String streamId) {
        // Saves first, while the player still reports the old item's position; live and catch-up
        // types return early inside saveWatchTime.
        saveWatchTime();
        // Reset so the new channel starts from the beginning rather than from the old resume
        // point.
        seekTime = 0L;
        playStream(streamId);
    }

    /** Pauses the player and keeps it for a later start (the resume prompt, the channel list). */
    public void stopPlayer() {
        if (isDefaultPlayer()) {
            IJKPlayerHelper helper = getIjkBinding().player;
            // IJK is only paused and kept, while media3 below is stopped, which leaves it idle
            // until it is prepared again.
            if (helper.isPlaying()) {
                helper.pause();
            }
            return;
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        if (controller != null && controller.player != null) {
            // playWhenReady is cleared first, so a later prepare does not start playing by itself.
            controller.player.setPlayWhenReady(false);
            controller.player.stop();
        }
    }

    /** Pauses the player where it is. */
    public void pausePlayer() {
        if (isDefaultPlayer()) {
            getIjkBinding().player.pause();
            return;
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        if (controller != null && controller.player != null) {
            controller.player.pause();
        }
    }

    public boolean isPlaying() {
        if (isDefaultPlayer()) {
            return getIjkBinding().player.isPlaying();
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        // False while no controller or player exists yet.
        return controller != null && controller.player != null && controller.player.isPlaying();
    }

    /** Frees the player of the session. */
    public void releasePlayer() {
        if (isDefaultPlayer()) {
            getIjkBinding().player.releasePlayer(true);
            return;
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        // The reference is nulled so later calls see no player; the controller itself stays in the
        // view model.
        if (controller != null && controller.player != null) {
            controller.player.release();
            controller.player = null;
        }
    }

    public void resumePlayback() {
        if (isDefaultPlayer()) {
            getIjkBinding().player.start();
            return;
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        // Without a controller, media3 does nothing, whereas IJK start is always called.
        if (controller != null) {
            controller.resumePlayback();
        }
    }

    /** The position of the player in ms, 0 without one. */
    public long getCurrentPosition() {
        if (isDefaultPlayer()) {
            return getIjkBinding().player.getCurrentPosition();
        }
        ExoPlayerController controller = getPlayerViewModel().callback;
        return controller != null && controller.player != null ? controller.player.getCurrentPosition() : 0L;
    }

    /**
     * Saves the position of the movie or episode being played as its watch time, once per
     * playback (live channels and files keep none here).
     */
    public void saveWatchTime() {
        // watchTimeSaved is checked first, and the null test runs before startsWith could throw;
        // for example, "type_video" returns here, while "movie" and "series" go on.
        if (watchTimeSaved || "live".equals(streamType) || "timeshift".equals(streamType) || streamType == null || streamType.startsWith("type_")) {
            return;
        }
        long position = getCurrentPosition();
        // A zero position, from nothing played or no player, saves nothing and leaves the flag
        // clear, so a later call can still save.
        if (position <= 0L) {
            return;
        }
        // Set before the save call, so a save that throws is not tried again during this playback.
        watchTimeSaved = true;
        // defaultStreamType decides here, not streamType, and a null episodeData makes it a movie
        // save.
        boolean series = "series".equals(defaultStreamType) && episodeData != null;
        WatchTimeHooks.saveWatchTime(getPlayerViewModel(), false, position, streamData, episodeData, series,
                isInPictureInPictureMode());
    }

    /**
     * Saves the watch time before the next or previous item, and closes the screen when leave;
     * the file players save the position of their file in seekTo(position, leave).
     */
    public void loadStreamData(boolean leave) {
        // The save comes before seekTo and finish, while the player still holds the position; a
        // second call in the same playback skips the save.
        saveWatchTime();
        seekTo(getCurrentPosition(), leave);
        if (leave) {
            finish();
        }
    }

    /** Shows that the item can't be played on the player's status line. */
    public void showFileError() {
        showError(getString(R.string.playback_error_message));
    }

    public void onNoStreams() {
        showError(getString(R.string.no_channel_found));
    }

    /** Shows message on the status line of the player in use. */
    public void showError(String message) {
        // Writes to the binding of the player in use, which getIjkBinding or getExoBinding builds
        // on first use.
        if (isDefaultPlayer()) {
            IjkPlayerBinding binding = getIjkBinding();
            binding.appVideoStatusText.setText(message);
            binding.appVideoStatus.setVisibility(View.VISIBLE);
        } else {
            ExoPlayerBinding binding = getExoBinding();
            binding.errorText.setText(message);
            binding.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * playMedia calls this, so a new playback clears an earlier error.
     */
    private void hideError() {
        if (isDefaultPlayer()) {
            getIjkBinding().appVideoStatus.setVisibility(View.GONE);
        } else {
            getExoBinding().errorLayout.setVisibility(View.GONE);
        }
    }

    public boolean isControllerVisible() {
        if (isDefaultPlayer()) {
            return getIjkBinding().player.isControlsVisible();
        }
        return getExoBinding().playerView.isControllerFullyVisible();
    }

    public void hideControls() {
        if (isDefaultPlayer()) {
            getIjkBinding().player.hideControls();
        } else {
            getExoBinding().playerView.hideController();
        }
    }

    public void toggleControls() {
        if (isControllerVisible()) {
            hideControls();
        } else if (isDefaultPlayer()) {
            getIjkBinding().player.showControls();
        } else {
            getExoBinding().playerView.showController();
        }
    }

    /** Gives the focus to the player view, which brings the controls back on a key press. */
    public void focusPlayerView() {
        if (isDefaultPlayer()) {
            getIjkBinding().player.requestFocus();
        } else {
            getExoBinding().playerView.requestFocus();
        }
    }

    /** The EPG button: the program list of a live channel, else the controls. */
    public void onControlClick() {
        if (this instanceof StreamLiveExoIJKPlayerActivity) {
            ((StreamLiveExoIJKPlayerActivity) this).showCategoryDialog();
        } else {
            toggleControls();
        }
    }

    /** The more button of the IJK controls: the channel list on live, else the controls. */
    public void showMoreFeatures() {
        if (this instanceof StreamLiveExoIJKPlayerActivity && streamData != null) {
            hideControls();
            runOnUiThread(new PlayerDialogRunnable((StreamLiveExoIJKPlayerActivity) this, 1));
        } else {
            toggleControls();
        }
    }

    /** The IJK controls were shown (VISIBLE) or hidden (GONE): the title goes with them. */
    public void onControlsVisibilityChanged(int visibility) {
        if (visibility == View.VISIBLE) {
            // Only showing cancels the pending hide message; hiding leaves any pending message in
            // place.
            uiHandler.removeMessages(hideInfoMessageId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (isDefaultPlayer()) {
            // Only a layout that is already there gets the title.
            if (ijkBinding.isInitialized()) {
                // infoText is the controls' videoTitle.
                getIjkBinding().controls.videoTitle.setText(title);
            }
            return;
        }
        // Reads the field rather than calling getPlayerViewModel, so a title set before the view
        // model exists does not create it.
        ExoPlayerController controller = playerViewModel != null ? playerViewModel.callback : null;
        // titleText can be null when the layout has no such view.
        if (controller != null && controller.titleText != null) {
            controller.titleText.setText(title);
        }
    }

    /** Digits typed on a live channel make a channel number that is played after a pause. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only live sessions take digits; the key codes for 0 to 9 are consecutive, so KEYCODE_7
        // minus KEYCODE_0 is 7 and '0' plus 7 is '7'.
        if ("live".equals(streamType) && keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digits past the fifth are dropped, but each press still refreshes the display and
            // calls submitChannelNumber.
            if (zappingChannelNumber.length() < 5) {
                zappingChannelNumber.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            }
            TextView zapping = isDefaultPlayer() ? getIjkBinding().tvChannelZapping : getExoBinding().tvChannelZapping;
            zapping.setText(zappingChannelNumber);
            zapping.setVisibility(View.VISIBLE);
            // Only the last digit's wait runs, so the whole number is looked up once.
            uiHandler.removeCallbacksAndMessages(null);
            submitChannelNumber();
            return true;
        }
        // Every other key, and any digit outside a live session, goes to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    private boolean handleUiMessage(Message message) {
        if (message.what == hideInfoMessageId) {
            // Emptying the buffer makes the next digit start a new number.
            zappingChannelNumber.setLength(0);
            TextView zapping = isDefaultPlayer() ? getIjkBinding().tvChannelZapping : getExoBinding().tvChannelZapping;
            zapping.setVisibility(View.GONE);
            return true;
        }
        // Returning false lets other messages reach the Handler's own handleMessage.
        return false;
    }

    /**
     * The IJK player's sleep-timer control: the screen's timer, which ActionCallback kind 2 cancels
     * and (SwitchClickListener) sets; a timer already set is offered for cancelling.
     */
    @Override
    public void onSleepTimerClick() {
        // Both dialogs get the same ActionCallback kind 2; which one appears depends only on
        // whether sleepTimer is set.
        if (sleepTimer != null) {
            ToastMaker.showConfirmDialog(this, getString(R.string.timer_already_set_error), new app.listeners.ActionCallback(2, this));
        } else {
            ToastMaker.showSleepTimerDialog(this, new app.listeners.ActionCallback(2, this));
        }
    }

    /** The window's play/pause button is heard only while the screen is in picture-in-picture. */
    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        if (inPictureInPicture) {
            // The null check keeps a repeated entry into picture-in-picture from registering a
            // second receiver.
            if (mediaControlReceiver == null) {
                mediaControlReceiver = MediaControlReceiver.register(this);
            }
        } else {
            unregisterMediaControl();
        }
    }

    private void unregisterMediaControl() {
        if (mediaControlReceiver != null) {
            unregisterReceiver(mediaControlReceiver);
            // Nulling the field after unregistering makes a second call do nothing, since
            // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
            // registered.
            mediaControlReceiver = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the screen allows one more save, for example after onStop saved the
        // position when the user left.
        watchTimeSaved = false;
    }

    @Override
    protected void onStop() {
        // Leaving the screen saves the position; a save already made in this playback, such as by
        // loadStreamData, is not repeated.
        saveWatchTime();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed first so none runs on a destroyed screen; then the receiver
        // and the timer go, and the player is released last, before super.
        uiHandler.removeCallbacksAndMessages(null);
        unregisterMediaControl();
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        releasePlayer();
        super.onDestroy();
    }

    /** The state of the media3 player, Player.STATE_IDLE without one. */
    public int getPlaybackState() {
        // With IJK, setupPlayer makes no controller, so this gives STATE_IDLE unless an earlier
        // media3 playback left one in the view model.
        ExoPlayerController controller = getPlayerViewModel().callback;
        return controller != null && controller.player != null ? controller.player.getPlaybackState() : Player.STATE_IDLE;
    }
}
