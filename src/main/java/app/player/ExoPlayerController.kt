/*
 * Runs an ExoPlayer playback screen. It builds and prepares the player, wires the on-screen
 * buttons and gestures to listeners, and answers the control callbacks for tracks,
 * picture-in-picture, lock, rotation, volume, speed and the sleep timer. activity is lateinit and
 * must be set before anything else. setupControls creates dataSourceFactory and the audio manager.
 * initializePlayer then makes trackSelector, gets a player from buildPlayer (which uses
 * buildMediaSourceFactory) and hands the single media item to preparePlayer. Delayed UI work is
 * posted to uiHandler as empty messages numbered by the msg fields.
 */
package app.player

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Rational
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.DefaultTimeBar
import callback.PlayerCallback
import util.PlayerHandler
import app.player.ApiHelper as ActionCallback
import context.AppContext
import app.cast.FocusHighlighter
import app.controls.ExtendedPlayerControls
import app.database.ToastMaker
import app.exoplayer.PlayerUtil
import app.exoplayer.TrackSelectionDialog
import app.adapters.SelectionListener as SubtitleSelectCallback
import com.velbevel.devplayer.models.StreamDataModel as StreamModel
import app.prefs.AppPreferences
import app.ui.DialogClickListener
import app.ui.RadioCheckedListener
import app.ui.binding.ExoPlayerBinding
import app.listeners.ActionCallback as TimerDialogCallback
import toast.ToastHelper as ToastUtils
import com.velbevel.cineplay.R
import com.velbevel.devplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.google.android.material.internal.k_2
import androidx.core.content.ContextCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.ui.PlayerView.ControllerVisibilityListener as e0_2
import java.util.Locale
import java.util.Random
import java.util.Timer

/**
 * Implements the player view's controller visibility listener, the audio focus listener and
 * ExtendedPlayerControls. Most views are nullable and are reached through ?. or let, so a layout
 * that lacks a given button skips the calls for it.
 */
class ExoPlayerController : e0_2, AudioManager.OnAudioFocusChangeListener, ExtendedPlayerControls {
    @JvmField
    var previousButton: ImageButton? = null
    @JvmField
    var nextButton: ImageButton? = null
    @JvmField
    var liveButton: ImageButton? = null
    @JvmField
    var audioButton: ImageButton? = null
    @JvmField
    var captionButton: ImageButton? = null
    @JvmField
    var fullscreenButton: ImageButton? = null
    var lockOverlayButton: ImageButton? = null
    @JvmField
    var subtitleButton: ImageButton? = null
    @JvmField
    var settingsButton: ImageButton? = null
    @JvmField
    var defaultFocusButton: ImageButton? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var rewindButton: ImageButton? = null
    @JvmField
    var forwardButton: ImageButton? = null
    var repeatButton: ImageButton? = null
    var bottomBar: ConstraintLayout? = null
    var topBar: ConstraintLayout? = null
    var coverImage: ImageView? = null
    var posterImage: ImageView? = null
    var backImage: ImageView? = null
    @JvmField
    var currentTimeText: TextView? = null
    @JvmField
    var remainingText: TextView? = null
    @JvmField
    var speedText: TextView? = null
    @JvmField
    var infoText: TextView? = null
    var positionText: TextView? = null
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var durationText: TextView? = null
    @JvmField
    var loadingBar: ProgressBar? = null
    @JvmField
    var bufferingBar: ProgressBar? = null
    @JvmField
    var timeBar: DefaultTimeBar? = null
    var volumeSeekBar: AppCompatSeekBar? = null
    lateinit var dataSourceFactory: DataSource.Factory
    @JvmField
    var controlsHolder: ExoPlayerBinding? = null
    @JvmField
    var player: ExoPlayer? = null
    var lastSeenTracks: Tracks? = null
    @JvmField
    val defaultTrackIndexes = intArrayOf(0, 1, 2, 3, 4)
    lateinit var trackSelector: DefaultTrackSelector
    @JvmField
    var sleepTimer: Timer? = null
    /**
     * True while toggleLock has the controller turned off. lockControls and unlockControls read it
     * so that each of them only moves toward its own state.
     */
    @JvmField
    var controlsLocked = false
    /**
     * Set when onTrackSelectionClick opens the track dialog and cleared by that dialog's dismiss
     * callback, so a second press while the dialog is open does nothing.
     */
    var subtitleDialogPending = false
    @JvmField
    var playbackSpeed = 1.0f
    var speedDialogShown = false
    @JvmField
    var controlsVisible = true
    val lazyValue = lazy(LazyProvider.stringBuilderFactory)
    var trackSelectionParameters: TrackSelectionParameters? = null
    val playerListener = PlayerEventListener(this)
    /**
     * Message codes for uiHandler. changeVolume posts msgVolumeHide and toggleLock posts
     * msgHideControls as delayed empty messages. The codes must differ, so that removeMessages for
     * one code leaves the others queued.
     */
    @JvmField
    val msgVolumeHide = 1
    @JvmField
    val msgShowControls = 2
    @JvmField
    val msgHideControls = 3
    val msgSeekHide = 4
    @JvmField
    val msgTimeoutHide = 5
    val msgRetry = 6
    @JvmField
    val msgAspectHide = 7
    @JvmField
    var audioManager: AudioManager? = null
    @JvmField
    var screenBrightness = 0f
    @JvmField
    var seekPositionMs = -1L
    var streamModel: StreamModel? = null
    var playerDialogs: u0_2? = null
    lateinit var activity: Activity

    /** A string of the app's resources, read through the player's screen. */
    fun getString(id: Int): String = activity.getString(id)
    /**
     * mediaControlAction, controlTypeKey, requestCodePlayPause and controlTypePlayPause together
     * make the broadcast that the picture-in-picture play/pause action sends.
     */
    val mediaControlAction = "media_control"
    /**
     * The pause, speed, sleep timer and subtitle dialogs each show only while this is non-null.
     */
    var timerManager: ToastMaker? = null
    var mediaItem: MediaItem? = null
    @JvmField
    var currentVolumeStep = 0
    val defaultStep = 5
    /**
     * The position preparePlayer seeks to. initializePlayer resets it to the unset-time marker, so
     * a fresh player starts at the item's default position.
     */
    @JvmField
    var lastPositionMs = 0L
    var brightnessLevel = 0f
    val controlTypeKey = "control_type"
    val requestCodePlayPause = 1
    val controlTypePlayPause = 1
    @JvmField
    var mediaUri: Uri? = null
    /**
     * Bound to the main looper, so the delayed hide messages are handled on the UI thread
     * whichever thread posts them.
     */
    @JvmField
    val uiHandler: Handler = PlayerHandler(this, Looper.getMainLooper(), 7)

    /** The screen the controller reports to (a BasePlayerActivity2). */
    @JvmField
    var playerCallback: PlayerCallback? = null

    /** The same binding as controlsHolder, under the name the listeners read it by. */
    @JvmField
    var binding: ExoPlayerBinding? = null

    @JvmField
    var aspectRatioButton: ImageButton? = null

    @JvmField
    var rotateButton: ImageButton? = null

    /** The back control that an ended file presses. */
    @JvmField
    var playBackButton: View? = null

    /** Where a retry after an error starts again; the unset-time marker when there is none. */
    @JvmField
    var resumePosition = -9223372036854775807L

    /** Errors after which the player gives up and shows the error line. */
    @JvmField
    val maxRetries = 5

    /** The tracks last reported, so the same tracks are not reported twice. */
    @JvmField
    var playbackState: Tracks? = null

    @JvmField
    var dialogShowing = false

    /** The gesture detector of the player view (the one setupControls makes). */
    @JvmField
    var gestureDetector: androidx.appcompat.app.GestureDetectorWrapper? = null

    /** A live stream (a .ts or .m3u8 file opened from another app) has no time bar to move. */
    var isLive = false
        set(value) {
            // Setting the flag back to false turns the bar on again, so the bar's enabled and
            // focusable state follows the flag both ways.
            field = value
            timeBar?.isEnabled = !value
            timeBar?.isFocusable = !value
        }

    /**
     * Calling lockControls twice locks only once; calling toggleLock directly would unlock on the
     * second call.
     */
    fun lockControls() {
        if (!controlsLocked) toggleLock()
    }

    fun unlockControls() {
        if (controlsLocked) toggleLock()
    }

    /** The subtitle button: the subtitle list. */
    fun showSubtitleOptions() {
        onSubtitleClick()
    }

    /** The caption button: the track selection dialog. */
    fun handleDefaultClick() {
        onTrackSelectionClick()
    }

    /**
     * An audio decoder that fails: the audio tracks are turned off and the stream starts again,
     * so the video plays on without sound.
     */
    fun handleAudioDecoderError() {
        // Without a player there is nothing to change or restart.
        val current = player ?: return
        // buildUpon keeps every other selection rule and disables only audio. restartPlayback then
        // seeks to the default position and prepares again with that selection.
        current.trackSelectionParameters = current.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_AUDIO, true)
            .build()
        restartPlayback(this)
    }

    /** The controls that come up take the focus of the remote on their default button. */
    override fun onVisibilityChanged(visibility: Int) {
        // Only the show case acts; hiding the controls leaves focus where it is.
        if (visibility == View.VISIBLE) defaultFocusButton?.requestFocus()
    }

    companion object {
        @JvmStatic
        fun restartPlayback(controller: ExoPlayerController) {
            // playWhenReady is set both before and after seeking and preparing, so playback begins
            // once the player is ready. Any exception is printed and not rethrown.
            try {
                val current = controller.player
                if (current != null) {
                    current.playWhenReady = true
                    current.seekToDefaultPosition()
                    current.prepare()
                    current.playWhenReady = true
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun onLockClick() {
        toggleLock()
    }

    override fun onSleepTimerClick() {
        // While a sleepTimer runs, the user gets the already-set warning instead of a new timer
        // dialog.
        if (sleepTimer != null) {
            if (timerManager != null) {
                ToastMaker.showConfirmDialog(
                    activity,
                    com.bumptech.glide.c_2.o0(R.string.timer_already_set_error),
                    // Kind 2 cancels a screen's timer; the controller's is ActionCallback's default kind.
                    TimerDialogCallback(3, this)
                )
            }
        } else if (timerManager != null) {
            ToastMaker.showSleepTimerDialog(activity, TimerDialogCallback(0, this))
        }
    }

    override fun onAudioTrackClick() {
        val player = player ?: return
        // Playback resumes before the list is built, so the dialog opens over a playing video.
        resumePlayback()
        val languages = ArrayList<String>()
        val audioList = ArrayList<String>()
        // Walks every group of the current tracks and keeps those of type 1. Each format gives one
        // line, and its raw language code goes into languages at the same position, so a picked
        // index maps back to its code.
        val iterator = player.currentTracks.groups.iterator()
        while (iterator.hasNext()) {
            val trackGroup = (iterator.next() as Tracks.Group).mediaTrackGroup
            if (trackGroup.type == 1) {
                val count = trackGroup.length
                if (count > 0) {
                    for (index in 0 until count) {
                        val formats = trackGroup
                        val language: String? = formats.getFormat(index).language
                        languages.add(language.toString())
                        val number = audioList.size + 1
                        audioList.add(
                            number.toString() + ". " + Locale(language.toString()).displayLanguage +
                                " (" + formats.getFormat(index).label + ")"
                        )
                    }
                }
            }
        }
        if (audioList.isNotEmpty()) {
            // A null language or label is written as the text null, and only the first line is
            // checked, case-sensitively. For example, language en with no label reads "1. English
            // (null)" under an English locale and becomes "1. Default Track".
            if (audioList[0].contains("null", false)) {
                audioList[0] = "1. Default Track"
            }
        }
        val items = audioList.toTypedArray<CharSequence>()
        val builder = androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("Select Language")
        builder.setOnCancelListener(PlayerCancelListener(this))
        builder.setPositiveButton("Off Audio", DialogClickListener(2, this))
        builder.setOnDismissListener(PlayerDismissListener(this))
        // The listener receives both lists, so the chosen row can be matched to its language code
        // and its display text.
        builder.setItems(items, DialogSelectListener(this, languages, audioList, 0))
        val dialog = builder.create()
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(-1728053248))
    }

    /**
     * Reads the lateinit dataSourceFactory that setupControls assigns. If it is unset, the catch
     * branch reads it again, so the throw leaves the method. The DRM provider uses PlayerUtil's
     * HTTP factory for license requests. If that setup throws, a factory without the DRM provider
     * is made instead.
     */
    fun buildMediaSourceFactory(): DefaultMediaSourceFactory {
        var factory: DefaultMediaSourceFactory
        try {
            val drmProvider = DefaultDrmSessionManagerProvider()
            drmProvider.setDrmHttpDataSourceFactory(PlayerUtil.getHttpDataSourceFactory(activity))
            factory = DefaultMediaSourceFactory(activity)
            val sourceFactory = dataSourceFactory
            factory.setDataSourceFactory(sourceFactory)
            factory.setDrmSessionManagerProvider(drmProvider)
        } catch (e1: Exception) {
            e1.printStackTrace()
            factory = DefaultMediaSourceFactory(activity)
            val sourceFactory = dataSourceFactory
            factory.setDataSourceFactory(sourceFactory)
        }
        return factory
    }

    /**
     * Tries three builders in turn, each dropping more. The first has the custom media source and
     * renderers factories, the second only the media source factory, and the third neither. It
     * returns null only when all three throw, and initializePlayer treats null as failure.
     */
    fun buildPlayer(): ExoPlayer? {
        var newPlayer: ExoPlayer? = null
        try {
            val builder = ExoPlayer.Builder(activity)
            val mediaSourceFactory = buildMediaSourceFactory()
            // Each builder write checks that the builder has not been built yet. Building last
            // means the builder cannot be changed again once the player is made.
            builder.setMediaSourceFactory(mediaSourceFactory)
            // useAudioDecoder defaults to true when the key or the preferences are missing, and it
            // picks extension renderer mode 2 over 0.
            val extensionMode = if (AppPreferences.prefs?.getBoolean("useAudioDecoder", true) ?: true) 2 else 0
            val renderersFactory = DefaultRenderersFactory(activity.applicationContext)
            renderersFactory.setExtensionRendererMode(extensionMode)
            builder.setRenderersFactory(renderersFactory)
            // Seek back and forward move 10 s each; for example, forward from 1:05 lands on 1:15.
            builder.setSeekBackIncrementMs(10_000)
            builder.setSeekForwardIncrementMs(10_000)
            // trackSelector must already exist: initializePlayer makes it before calling here, and
            // every attempt passes the same selector.
            builder.setTrackSelector(trackSelector)
            val audioAttributes = AudioAttributes.DEFAULT
            // The second argument true lets the player request and release audio focus itself for
            // these attributes.
            builder.setAudioAttributes(audioAttributes, true)
            newPlayer = builder.build()
        } catch (e1: Exception) {
            e1.printStackTrace()
            // Retry without the custom renderers factory
            try {
                val builder = ExoPlayer.Builder(activity)
                val mediaSourceFactory = buildMediaSourceFactory()
                builder.setMediaSourceFactory(mediaSourceFactory)
                builder.setSeekBackIncrementMs(10_000)
                builder.setSeekForwardIncrementMs(10_000)
                builder.setTrackSelector(trackSelector)
                val audioAttributes = AudioAttributes.DEFAULT
                builder.setAudioAttributes(audioAttributes, true)
                newPlayer = builder.build()
            } catch (e2: Exception) {
                e2.printStackTrace()
                // Last attempt with the default media source factory
                try {
                    val builder = ExoPlayer.Builder(activity)
                    builder.setSeekBackIncrementMs(10_000)
                    builder.setSeekForwardIncrementMs(10_000)
                    builder.setTrackSelector(trackSelector)
                    val audioAttributes = AudioAttributes.DEFAULT
                    builder.setAudioAttributes(audioAttributes, true)
                    newPlayer = builder.build()
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
        }
        return newPlayer
    }

    /**
     * Locking hides the controller, stops the view from showing it again and posts msgHideControls
     * after 2 s. Unlocking turns the controller back on and goes through showController, which
     * also returns focus to defaultFocusButton.
     */
    fun toggleLock() {
        val ctrls = controlsHolder ?: return
        val playerView = ctrls.playerView
        if (!controlsLocked) {
            controlsLocked = true
            playerView?.hideController()
            playerView.setUseController(false)
            controlsHolder?.lockButton?.let { k_2.w0(it, true) }
            uiHandler.sendEmptyMessageDelayed(msgHideControls, 2000L)
        } else {
            controlsLocked = false
            playerView.setUseController(true)
            showController()
            k_2.U(ctrls.lockButton, true)
        }
    }

    /**
     * Steps the volume once with a sound, then reads the music stream back as a percent of its
     * maximum, so the overlay shows the real level rather than a count of presses.
     */
    fun changeVolume(volumeUp: Boolean) {
        val manager = audioManager ?: return
        if (volumeUp) manager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
        else manager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
        // For example, level 7 of 15 gives 46.66…, which toInt cuts to 46 and shows as "46%".
        // Level 0 shows "off" and the mute icon.
        val percent = (manager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100).toInt()
        // Without the binding, the volume still changes and only the overlay update is skipped.
        val s01 = controlsHolder ?: return
        s01.volumeProgress.progress = percent
        s01.volumeText.text = if (percent == 0) "off" else "$percent%"
        s01.volumeIcon.setImageResource(if (percent == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume)
        k_2.w0(s01.volumeLayout, true)
        // The pending message is dropped first, so a run of presses leaves one msgVolumeHide, 500
        // ms after the last press.
        uiHandler.removeMessages(msgVolumeHide)
        uiHandler.sendEmptyMessageDelayed(msgVolumeHide, 500L)
    }

    /**
     * Passes the binding's six overlay layouts (brightness, volume, seek, speed, aspect ratio and
     * timer) to k_2.U; without a binding it does nothing.
     */
    fun hideOverlays() {
        val ctrls = controlsHolder ?: return
        k_2.U(ctrls.brightnessLayout, true)
        k_2.U(ctrls.volumeLayout, true)
        k_2.U(ctrls.seekLayout, true)
        k_2.U(ctrls.speedLayout, true)
        k_2.U(ctrls.aspectRatioLayout, true)
        k_2.U(ctrls.timerLayout, true)
    }

    fun setupControls(activeButtonNext: Boolean) {
        hideOverlays()
        k_2.w0(controlsHolder?.controllerLayout, true)
        // When c_2.f0 holds for the activity, the controller stops showing itself on playback
        // changes and appears only when asked.
        if (com.bumptech.glide.c_2.f0(activity)) {
            controlsHolder?.playerView?.setControllerAutoShow(false)
        }
        k_2.U(bottomBar, true)
        k_2.U(volumeSeekBar, true)
        k_2.w0(timeBar, true)
        k_2.U(titleText, true)
        currentTimeText?.let { k_2.U(it, true) }
        currentTimeText?.isFocusable = false
        lockOverlayButton?.isFocusable = false
        lockOverlayButton?.let { k_2.U(it, true) }

        // The branch follows BasePlayerActivity.streamType; any unmatched value, null included,
        // takes the else branch.
        when (BasePlayerActivity.streamType) {
            "movie" -> {
                // Previous and next both follow auto_play_next_movies, which defaults to false
                // when unset.
                k_2.w0(previousButton, AppPreferences.prefs?.getBoolean("auto_play_next_movies", false) ?: false)
                k_2.w0(nextButton, AppPreferences.prefs?.getBoolean("auto_play_next_movies", false) ?: false)
                k_2.U(rewindButton, true)
            }
            "live" -> {
                // For live streams the time bar is turned off and dropped from remote focus.
                // activeButtonNext decides whether topBar or bottomBar goes to k_2.w0, and
                // rewindButton and titleText become focusable only in the false case.
                timeBar?.isFocusable = false
                timeBar?.isEnabled = false
                if (activeButtonNext) {
                    k_2.U(bottomBar, true)
                    k_2.w0(topBar, true)
                } else {
                    k_2.w0(bottomBar, true)
                    k_2.U(topBar, true)
                    k_2.w0(rewindButton, true)
                    rewindButton?.isFocusable = true
                    k_2.w0(titleText, true)
                    titleText?.isFocusable = true
                }
                audioButton?.let { k_2.U(it, true) }
                audioButton?.isFocusable = false
                liveButton?.let { k_2.U(it, true) }
                liveButton?.isFocusable = false
            }
            "external live" -> {
                k_2.w0(bottomBar, true)
                k_2.w0(topBar, true)
                audioButton?.let { k_2.U(it, true) }
                audioButton?.isFocusable = false
                k_2.U(liveButton, true)
                liveButton?.isFocusable = false
                k_2.U(rewindButton, true)
                rewindButton?.isFocusable = true
                k_2.U(titleText, true)
                titleText?.isFocusable = true
            }
            else -> k_2.U(titleText, true)
        }

        // Assigned here because buildMediaSourceFactory reads this lateinit field, so
        // setupControls has to run before initializePlayer.
        dataSourceFactory = PlayerUtil.getDataSourceFactory(activity)
        val manager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = manager
        manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // The same object, built with a PlayerGestureListener, is kept both as playerDialogs and
        // as gestureDetector.
        playerDialogs = u0_2(activity, PlayerGestureListener(this))
        gestureDetector = playerDialogs

        controlsHolder?.playerView?.setOnTouchListener(PlayerTouchListener(0, this))
        // Each button gets a distinct tag within its listener class: 0 to 5 for
        // PlayerClickListener and 0 to 4 for ClickDispatcher. A new button needs a tag its class
        // does not already use.
        rewindButton?.setOnClickListener(PlayerClickListener(this, 0))
        previousButton?.setOnClickListener(PlayerClickListener(this, 1))
        nextButton?.setOnClickListener(PlayerClickListener(this, 2))
        backImage?.let { ha.j_2.L0(it, ClickDispatcher(this, 0)) }
        forwardButton?.let { ha.j_2.L0(it, ClickDispatcher(this, 1)) }
        coverImage?.setOnClickListener(PlayerClickListener(this, 3))
        subtitleButton?.setOnClickListener(PlayerClickListener(this, 4))
        repeatButton?.let { ha.j_2.L0(it, ClickDispatcher(this, 2)) }
        controlsHolder?.let { binding ->
            ha.j_2.L0(binding.lockButton, ClickDispatcher(this, 3))
            captionButton?.setOnClickListener(PlayerClickListener(this, 5))
            settingsButton?.let { ha.j_2.L0(it, ClickDispatcher(this, 4)) }
            binding.playerView.setControllerVisibilityListener(this)
        }

        // exoAspectRatio defaults to 1 and sets the view's resize mode. A value of 3 also gives
        // the player scaling mode 2, and any other value gives mode 1. If no player exists yet,
        // only the view is set.
        controlsHolder?.playerView?.resizeMode = AppPreferences.prefs?.getInt("exoAspectRatio", 1) ?: 1
        player?.let { mediaPlayer ->
            val scalingMode = if ((AppPreferences.prefs?.getInt("exoAspectRatio", 1) ?: 1) == 3) 2 else 1
            mediaPlayer.videoScalingMode = scalingMode
        }
    }

    /**
     * Opens the track dialog only when some current group has a type in supportedTrackTypes;
     * otherwise the press shows neither a dialog nor a message.
     */
    override fun onTrackSelectionClick() {
        val player = player
        if (player != null && !subtitleDialogPending) {
            var hasSupportedTracks = false
            val iterator = player.currentTracks.groups.iterator()
            while (iterator.hasNext()) {
                val trackType = (iterator.next() as Tracks.Group).mediaTrackGroup.type
                if (TrackSelectionDialog.supportedTrackTypes.contains(trackType)) {
                    hasSupportedTracks = true
                    break
                }
            }
            if (hasSupportedTracks) {
                // Raised before showing; the lambda passed to createForPlayer clears it when the
                // dialog goes away.
                subtitleDialogPending = true
                val track = TrackSelectionDialog.createForPlayer(player) { subtitleDialogPending = false }
                val hostActivity = activity
                // Each listed activity type, BasePlayerActivity included, yields its
                // supportFragmentManager. Any other activity yields null, and then no dialog is
                // shown.
                val fm = when (hostActivity) {
                    is StreamExoIJKPlayerActivity -> hostActivity.supportFragmentManager
                    is StreamLiveExoIJKPlayerActivity -> hostActivity.supportFragmentManager
                    is FileExoIJKPlayerActivity -> hostActivity.supportFragmentManager
                    is ExternalFilesExoIJKPlayerActivity -> hostActivity.supportFragmentManager
                    is BasePlayerActivity -> hostActivity.supportFragmentManager
                    else -> null
                }
                if (fm != null) {
                    track.show(fm, null)
                }
            }
        }
    }

    /**
     * Checks the picture-in-picture app op first. If it is MODE_ALLOWED, the screen enters
     * picture-in-picture. If it is refused, the system picture-in-picture settings open for this
     * package. Below API 26, a toast says the feature is missing and playback resumes.
     */
    override fun onPipClick() {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val sdkInt = Build.VERSION.SDK_INT

        val supportsPip = if (sdkInt >= 26) {
            val pipPermission = if (sdkInt >= 29) {
                // API 29 and up go through ApiHelper.noteOp; older versions call checkOpNoThrow
                // with the op name.
                app.player.ApiHelper.noteOp(appOps, Process.myUid(), activity.packageName)
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow("android:picture_in_picture", Process.myUid(), activity.packageName)
            }
            pipPermission == AppOpsManager.MODE_ALLOWED
        } else {
            false
        }

        if (sdkInt >= 26) {
            if (supportsPip) {
                controlsHolder?.playerView?.hideController()
                val currentPlayer = player
                if (currentPlayer != null) {
                    // isPlaying is read before entering, so the single remote action shows ic_play
                    // when the video was playing and ic_pause otherwise.
                    val storedPlaying = currentPlayer.isPlaying
                    try {
                        val binding = controlsHolder ?: return
                        val anchorView = binding.rootLayout
                        if (sdkInt < 26) return
                        binding.playerView?.hideController()
                        val actions = ArrayList<RemoteAction>()

                        // The broadcast carries action media_control with control_type 1 under
                        // request code 1. FLAG_IMMUTABLE fixes the extras, and API 31 and up
                        // require a PendingIntent to state its mutability.
                        val pendingIntent: PendingIntent = if (sdkInt >= 26) {
                            PendingIntent.getBroadcast(
                                activity,
                                requestCodePlayPause,
                                Intent(mediaControlAction).putExtra(controlTypeKey, controlTypePlayPause),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                activity,
                                requestCodePlayPause,
                                Intent(mediaControlAction).putExtra(controlTypeKey, controlTypePlayPause),
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }

                        val icon = Icon.createWithResource(
                            activity,
                            if (storedPlaying) R.drawable.ic_play else R.drawable.ic_pause
                        )
                        ActionCallback.ensureRemoteActionAvailable()
                        actions.add(ActionCallback.createPlayPauseAction(icon, pendingIntent))

                        // The ratio follows the root layout; for example, a 1920 by 1080 root
                        // gives 1920/1080, which equals 16:9.
                        val aspectRatio = Rational(anchorView.width, anchorView.height)
                        // API 31 and up also pass the builder through ApiHelper.setAutoEnter and
                        // set an empty source rect hint.
                        val pipBuilder: PictureInPictureParams.Builder = if (sdkInt >= 31) {
                            ActionCallback.ensurePipParamsAvailable()
                            app.player.ApiHelper.setAutoEnter(ActionCallback.newPipParamsBuilder().setAspectRatio(aspectRatio))
                                .setSourceRectHint(Rect())
                                .setActions(actions)
                        } else {
                            ActionCallback.ensurePipParamsAvailable()
                            ActionCallback.newPipParamsBuilder()
                                .setAspectRatio(aspectRatio)
                                .setActions(actions)
                        }

                        ActionCallback.enterPip(activity, pipBuilder.build())
                    } catch (e1: Exception) {
                        // Any exception while building the params or entering picture-in-picture
                        // is printed and otherwise ignored.
                        e1.printStackTrace()
                    }
                }
            } else {
                val intent = Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:" + activity.packageName)
                )
                activity.startActivity(intent)
            }
        } else {
            if ("Feature Not Supported!!".isNotEmpty()) {
                ToastUtils.show(3000, 3, "Feature Not Supported!!")
            }
            resumePlayback()
        }
    }

    override fun onPauseClick() {
        // Pauses first, then offers the pause dialog. ForwardingListener with tag 0 is the same
        // listener kind the speed dialog gets.
        player?.pause()
        if (timerManager != null) {
            ToastMaker.showPauseDialog(activity, ForwardingListener(this, 0))
        }
    }

    fun resumePlayback() {
        player?.playWhenReady = true
    }

    override fun onSubtitleClick() {
        val player = player ?: return
        // Resumes playback, then lists every text format as "N. language (label)", with the raw
        // codes kept in languages at the same positions.
        resumePlayback()
        val languages = ArrayList<String>()
        val displayNames = ArrayList<String>()
        val iterator = player.currentTracks.groups.iterator()
        while (iterator.hasNext()) {
            val trackGroup = (iterator.next() as Tracks.Group).mediaTrackGroup
            if (trackGroup.type == androidx.media3.common.C.TRACK_TYPE_TEXT) {
                // Unlike the audio dialog, this lists the text groups and shows an empty-state
                // toast when none are found.
                for (index in 0 until trackGroup.length) {
                    val formats = trackGroup
                    val language: String? = formats.getFormat(index).language
                    languages.add(language.toString())
                    displayNames.add(
                        (displayNames.size + 1).toString() + ". " + Locale(language.toString()).displayLanguage +
                            " (" + formats.getFormat(index).label + ")"
                    )
                }
            }
        }
        if (displayNames.isNotEmpty()) {
            val trackList = displayNames.toTypedArray<CharSequence>()
            // The radio dialog needs timerManager. When there are no text formats at all, the
            // method falls through to the no_subtitle_found toast instead.
            if (timerManager != null) {
                val hostActivity = activity
                val selectCallback = SubtitleSelectCallback(this, languages, 1)
                val dialog = app.media.ExternalPlayerViewHolder.createTransparentDialog(hostActivity, R.layout.player_radio_option)
                dialog.window?.setDimAmount(0.1f)
                val noTrackView: TextView? = dialog.findViewById(R.id.tvNoTrack)
                val group: RadioGroup? = dialog.findViewById(R.id.subtitleRadioGroup)
                if (trackList.isEmpty()) {
                    noTrackView?.visibility = View.VISIBLE
                } else {
                    noTrackView?.visibility = View.GONE
                    group?.visibility = View.VISIBLE
                    var index = 0
                    for (sequence in trackList) {
                        val nextIndex = index + 1
                        val button = AppPreferences.createRadioButton(hostActivity, sequence.toString(), index)
                        button.text = sequence
                        // Each button's id is its index, so the checked id that reaches
                        // RadioCheckedListener is the position in languages; the third button has
                        // id 2.
                        button.id = index
                        // -2 by -2 is wrap_content in both directions, with a 20 px start margin.
                        val params = LinearLayout.LayoutParams(-2, -2)
                        params.setMargins(20, 0, 0, 0)
                        button.layoutParams = params
                        button.setTextColor(ContextCompat.getColor(hostActivity, R.color.colorWhite))
                        button.setButtonDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.radio_selector))
                        button.setPadding(50, 10, 20, 20)
                        button.textSize = 20.0f
                        button.onFocusChangeListener = FocusHighlighter(button, 1.09f, null)
                        group?.addView(button)
                        index = nextIndex
                    }
                    group?.setOnCheckedChangeListener(RadioCheckedListener(1, selectCallback))
                }
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                dialog.show()
            }
            // Returns whether the dialog showed or not, so the toast below is reached only when no
            // text format was found.
            return
        }
        val message = com.bumptech.glide.c_2.o0(R.string.no_subtitle_found)
        if (message.isNotEmpty()) {
            ToastUtils.show(3000, 3, message)
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Audio focus losses are negative codes and gains positive, so every loss pauses, even a
        // transient one that allows ducking; regaining focus does not resume.
        if (focusChange <= 0) player?.pause()
    }

    fun showController() {
        controlsHolder?.playerView?.let { view -> view.showController() }
        // Focus moves after showing, so the remote lands on defaultFocusButton each time the
        // controls come back.
        defaultFocusButton?.requestFocus()
    }

    override fun onRotateClick() {
        val act = activity
        // A portrait screen turns to sensor landscape. Landscape or an undefined orientation turns
        // to sensor portrait, so two presses swap back.
        act.requestedOrientation = if (act.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Releases any old player, makes a fresh track selector and default selection parameters, then
     * builds and prepares a one-item player for mediaUri. With a null mediaUri it stops after the
     * release.
     */
    fun initializePlayer() {
        try {
            try {
                // A failing release is printed, so an old player that throws does not stop a new
                // one from being built.
                player?.release()
            } catch (e4: Exception) {
                e4.printStackTrace()
            }
            // The unset-time marker makes preparePlayer's seekTo go to the item's default position
            // rather than to a saved time.
            lastPositionMs = -9223372036854775807L
            val screenWidth = activity.resources.displayMetrics.widthPixels
            trackSelector = DefaultTrackSelector(activity)
            trackSelectionParameters = TrackSelectionParameters.Builder(activity).build()
            val uri = mediaUri
            if (uri != null) {
                val itemBuilder = MediaItem.Builder()
                itemBuilder.setUri(uri)
                mediaItem = itemBuilder.build()
                lastSeenTracks = Tracks.EMPTY
                val newPlayer = buildPlayer()
                player = newPlayer
                // result is Unit when preparation ran and null when buildPlayer returned null.
                val result = if (newPlayer != null) {
                    trackSelectionParameters?.let { newPlayer.trackSelectionParameters = it }
                    player?.let { current ->
                        val eventLogger = EventLogger()
                        // EventLogger writes the player's events and errors to the log.
                        current.addAnalyticsListener(eventLogger)
                    }
                    newPlayer.playWhenReady = true
                    // The controls' next and previous play the app's next and previous item (their
                    // listeners), which the player's own one-item list doesn't hold: they stay enabled.
                    controlsHolder?.playerView?.player = object : ForwardingPlayer(newPlayer) {
                        override fun isCommandAvailable(command: Int) = command == Player.COMMAND_SEEK_TO_NEXT ||
                            command == Player.COMMAND_SEEK_TO_PREVIOUS || super.isCommandAvailable(command)
                    }
                    mediaItem?.let { preparePlayer(it) }
                } else {
                    null
                }
                // When no player could be built, the user is told to change the player in settings
                // and the screen closes.
                if (result == null) {
                    val message = "Please change the player from the player setting"
                    if (message.isNotEmpty()) {
                        ToastMaker.make(3000, 3, AppContext.get(), message).show()
                    }
                    activity.finish()
                    return
                }
            }
        } catch (e1: OutOfMemoryError) {
            com.bumptech.glide.c_2.E(activity, false)
            e1.printStackTrace()
        } catch (e2: Exception) {
            com.bumptech.glide.c_2.E(activity, false)
            e2.printStackTrace()
        }
    }

    /**
     * Registers playerListener and sets the item when one is given; null keeps the current item.
     * It then seeks window 0 to lastPositionMs, applies playbackSpeed and prepares with
     * playWhenReady on.
     */
    fun preparePlayer(trackDataSource: MediaItem?) {
        val player = this.player ?: return
        player.addListener(playerListener)
        if (trackDataSource != null) {
            player.setMediaItem(trackDataSource)
        }
        player.seekTo(0, lastPositionMs)
        val newSpeed = this.playbackSpeed
        // Only the speed changes and the other playback parameter is kept.
        player.setPlaybackSpeed(newSpeed)
        player.playWhenReady = true
        player.prepare()
    }

    override fun onSpeedClick() {
        if (timerManager != null) {
            // Passes speedDialogShown and the current playbackSpeed to the speed dialog.
            ToastMaker.showSpeedDialog(activity, speedDialogShown, playbackSpeed, ForwardingListener(this, 0))
        }
    }
}
