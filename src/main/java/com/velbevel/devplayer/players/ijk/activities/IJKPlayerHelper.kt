/*
 * Hosts an IjkMediaPlayer video view inside a FrameLayout and runs its on-screen controls, track
 * dialog, volume overlay, picture-in-picture entry and retry handling. Construction picks a render
 * view from preferences and adds a subtitle TextView at the bottom. setActivity must come next,
 * because the handlers, the playerControls view helper and every read of the lateinit mActivity
 * depend on it. openVideo needs both videoUri and a displayHolder from the surface callback; it
 * builds a fresh player through createMediaPlayer, registers the PlayerEventListener callbacks and
 * prepares asynchronously. Player events come back through updateStatus, while currentState and
 * targetState gate start, pause, seekTo and the position getters through isMediaReady.
 */
package com.velbevel.devplayer.players.ijk.activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.ContentResolver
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
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Rational
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import androidx.activity.b_2
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.u0_2
import androidx.appcompat.widget.f2_2
import androidx.core.content.ContextCompat
import androidx.preference.h_2
import context.AppContext
import callback.PlayerCallback
import com.bumptech.glide.c_2
import com.velbevel.cineplay.R
import com.google.android.material.internal.k_2
import common.AppUtils
import app.controls.ExtendedPlayerControls
import app.ui.binding.IjkPlayerBinding
import databinding.SubtitleLayoutBinding
import dialogs.DialogUtils
import actions.DialogClickAction as DismissClickListener
import app.player.ApiHelper as PipParamsHelper
import app.player.ApiHelper
import app.player.BasePlayerActivity2
import app.player.ForwardingListener
import app.player.PlayerTouchListener
import app.prefs.AppPreferences
import render.DisplayHolder
import tv.danmaku.ijk.media.player.misc.FileMediaDataSource as FileDataSource
import render.RenderView
import render.SurfaceHolderCallback
import render.SurfaceRenderView
import render.TextureRenderView
import app.service.MediaPlayerService
import app.database.ToastMaker
import app.player.ui.PlayerGestureListener as GestureCallback
import app.player.ui.PlayerEventListener
import app.player.ui.SurfaceCallback as PlayerSurfaceCallback
import app.player.ui.TrackSelectListener
import app.player.ApiHelper as BaseRepository
import util.PlayerHandler
import app.player.ui.ViewQuery as ApiClientFactory
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Formatter
import java.util.Locale
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat

class IJKPlayerHelper(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MediaController.MediaPlayerControl, ExtendedPlayerControls {

    private val TAG: String = "IJKPlayerVOD"
    /** The log tag, under the name the player events listener logs with. */
    @JvmField
    val tag: String = TAG
    /**
     * Speed handed to the speed dialog by showSpeedDialog; the rate actually applied to the player
     * is playingSpeed.
     */
    var speed = 1.0f
    /**
     * Broadcast action of the picture-in-picture play/pause intent. controlTypeKey and
     * notificationActionCode form its extra, and notificationRequestCode is its request code.
     */
    private val mediaControlAction = "media_control"
    /**
     * Always true, and canPause(), canSeekBackward() and canSeekForward() just return these, so
     * the MediaPlayerControl checks always allow pause and both seek directions.
     */
    val canPause: Boolean = true
    val canSeekBackward: Boolean = true
    val canSeekForward: Boolean = true
    var lastPlayingState = -1
    var lastPosition: Long = -1L
    var hideEPGData = true
    /**
     * Milliseconds the controls stay up after showController(controlsTimeout): 9000 queues the
     * hide message 7 nine seconds ahead.
     */
    val controlsTimeout: Long = 9000
    /**
     * Checked by updateStatus(-1): once retryCount reaches 5, the error layout is shown and the
     * player released instead of another retry being scheduled.
     */
    private val maxRetries = 5
    private val controlTypeKey = "control_type"
    private val notificationRequestCode = 1
    private val notificationActionCode = 1
    /**
     * Rate passed to IjkMediaPlayer.setSpeed by setSpeedPlaying; 1.0 is normal speed.
     */
    var playingSpeed = 1.0f
    var defaultBrightness = -1f
    /**
     * Compared with "live" in updateControlsVisibility to choose which view takes focus. It is
     * separate from typeofStream, which is the field updateStatus checks.
     */
    private var streamType: String = "movie"
    /**
     * Seek bar change listener; openVideo attaches it to the controls seek bar.
     */
    private val seekListener = h_2(this)
    /**
     * Main-thread message loop shared by showController, updateStatus, toggleLock and
     * rewindForward. Messages are matched by number (1, 7, 8, 9 here), so a code sent here must
     * mean the same thing in PlayerHandler.
     */
    private val mainHandler: PlayerHandler = PlayerHandler(
        this,
        Looper.getMainLooper(), 9
    )
    /**
     * Each player event gets its own PlayerEventListener instance, and openVideo registers all of
     * them on every newly created player.
     */
    var mSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener =
        PlayerEventListener(this)

    //IMediaPlayer.OnPreparedListener
    val preparedCallback = PlayerEventListener(this)

    //IMediaPlayer.OnCompletionListener
    val completionCallback = PlayerEventListener(this)

    //IMediaPlayer.OnInfoListener
    val infoCallback = PlayerEventListener(this)

    //IMediaPlayer.OnErrorListener
    val errorCallback = PlayerEventListener(this)

    //IMediaPlayer.OnBufferingUpdateListener
    val bufferingCallback = PlayerEventListener(this)

    //IMediaPlayer.OnSeekCompleteListener
    val seekCompleteCallback = PlayerEventListener(this)

    val timedTextCallback = PlayerEventListener(this)

    /**
     * Added to whichever render view setRenderView installs, and removed from the outgoing one.
     */
    var mSHCallback: SurfaceHolderCallback = PlayerSurfaceCallback(this)
    /**
     * Overwritten from the ijkAspectRatio preference (default 3) every time setRenderView installs
     * a view.
     */
    @JvmField
    var aspectRatioMode: Int = 4
    /**
     * Index 0 of aspectRatioOptions, which is 0. Only the texture path in setRender applies it,
     * and setRenderView then replaces it on the view with aspectRatioMode.
     */
    @JvmField
    var aspectRatio: Int = aspectRatioOptions[0]

    /**
     * When "live", updateStatus(2) skips updateProgress, so no position or duration is drawn.
     */
    private var typeofStream: String? = null
    @JvmField
    var binding: IjkPlayerBinding? = null
    /**
     * While true, showControls leaves the controls layout hidden, and each visibility update shows
     * the lock button again and queues message 9 again.
     */
    var locked: Boolean = false
    @JvmField
    var subtitleDisplay: TextView? = null
    /**
     * Seek target that is used only while seekBarProgress is true. updateProgress uses both once:
     * it seeks there and then clears the flag.
     */
    var currentPositionSeekbar = 0
    var seekBarProgress = false
    var appContext: Context? = null
    /**
     * Read once from the enableBackgroundPlay preference at construction; later preference changes
     * are not seen by this instance.
     */
    var backgroundPlayEnabled: Boolean = false

    // Video information
    @JvmField
    var videoWidth: Int = 0
    /**
     * Together with videoWidth, the last known video size. setRenderView passes it to a new render
     * view only when both sides are positive, so the 0 of a not-yet-sized stream is never sent.
     */
    @JvmField
    var videoHeight: Int = 0
    @JvmField
    var surfaceWidth: Int = 0
    @JvmField
    var surfaceHeight: Int = 0
    /**
     * Sample aspect ratio numerator and denominator, applied by setRenderView under the same
     * both-positive rule.
     */
    @JvmField
    var videoSarNum: Int = 0
    @JvmField
    var videoSarDen: Int = 0
    /**
     * Rotation handed to each render view right after it is attached.
     */
    @JvmField
    var videoRotation = 0

    var timeElapsed: Long = 0
    /**
     * Buffer that mFormatter writes into. stringForTime clears it before each format so results
     * don't run together, and both stay null until openVideo creates them.
     */
    var mFormatBuilder: java.lang.StringBuilder? = null
    var mFormatter: Formatter? = null

    // Track dialog state
    var audioListed = false
    /**
     * The Listed flags make sure each radio group gets exactly one Disable button, and the has
     * flags decide which "no track" labels show. showSubtitleDialog resets all six on every call.
     */
    var videoListed = false
    var subtitleListed = false
    var hasSubtitleTracks = false
    var hasAudioTracks = false
    var hasVideoTracks = false
    /**
     * When true, updateProgress returns 0 without touching the seek bar or the labels.
     */
    var progressDisabled: Boolean = false
    /**
     * Whether showControls actually made the controls layout visible. It stays false while locked,
     * even though showControls ran.
     */
    var controlsShowing = false

    @JvmField
    var onPreparedListener: IMediaPlayer.OnPreparedListener? = null
    @JvmField
    var onCompletionListener: IMediaPlayer.OnCompletionListener? = null
    @JvmField
    var onErrorListener: IMediaPlayer.OnErrorListener? = null
    @JvmField
    var onInfoListener: IMediaPlayer.OnInfoListener? = null
    /**
     * Buffer level in percent. updateProgress multiplies it by 10 to fit the 0–1000 seek bar, so
     * 40 becomes a secondary progress of 400.
     */
    @JvmField
    var currentBufferPercentage: Int = 0
    /**
     * seekTo stores a request here when the player is not ready, and sets it back to 0 after a
     * direct seek.
     */
    @JvmField
    var seekWhenPrepared: Int = 0 // recording the seek position while preparing

    /**
     * Running offset of repeated ten-second taps in rewindForward. It builds up across calls, and
     * nothing in this class sets it back to 0.
     */
    var rewindForwardSkipMilliseconds = 0
    /**
     * Reset to 0 by statuses 2, 3 and 6, and compared with maxRetries when status -1 arrives.
     */
    var retryCount = 0
    var retrying = false
    /**
     * Last code passed to updateStatus, stored even for codes it does not handle.
     */
    var status = 0
    /**
     * The concrete IjkMediaPlayer built by createMediaPlayer. openVideo also stores it in
     * mediaPlayer, and setSpeedPlaying works on this field directly.
     */
    @JvmField
    var ijkPlayer: IjkMediaPlayer? = null
    @JvmField
    var videoUri: Uri? = null
    @JvmField
    var controlsCallback: PlayerCallback? = null
    var speedChecked: Boolean = false

    /**
     * State the player has actually reached (one of the STATE_ constants). isMediaReady and all
     * transport methods read it.
     */
    @JvmField
    var currentState = STATE_IDLE
    /**
     * State the user asked for. pause and togglePlayPause set it even when the player is not
     * ready, and start sets it whenever a player exists.
     */
    @JvmField
    var targetState = STATE_IDLE

    /** Set by the surface callback (SurfaceCallback) when the surface is made and cleared when it goes. */
    @JvmField
    var displayHolder: DisplayHolder? = null
    /**
     * Current render view; setRenderView detaches the previous one before installing another.
     */
    @JvmField
    var renderView: RenderView? = null
    /**
     * Player that all transport calls go through. It is null before openVideo succeeds and after
     * either release method.
     */
    @JvmField
    var mediaPlayer: IMediaPlayer? = null
    /**
     * View helper created by setActivity. Until then, every method that shows or hides a view
     * through it does nothing.
     */
    var playerControls: ApiClientFactory? = null

    var audioManager: AudioManager? = null
    /**
     * Maximum STREAM_MUSIC volume, read in openVideo together with screenWidth and audioManager.
     */
    var maxVolume: Int = 0
    @JvmField
    var gestureDetector: u0_2? = null
    var screenWidth = 0

    /**
     * Both are made on the main looper by setActivity, and hideControls clears every pending
     * callback on controlsHandler.
     */
    var controlsHandler: Handler? = null
    @JvmField
    var uiHandler: Handler? = null
    var dialogHelper: ToastMaker? = null
    /**
     * Set by setActivity; reading it earlier throws UninitializedPropertyAccessException. That
     * affects openVideo, releasePlayer, showSubtitleDialog, enterPictureInPicture,
     * initGestureDetector and the error branch of updateStatus.
     */
    lateinit var mActivity: Activity
    /** The same screen as mActivity (null before setActivity), under the name the control clicks read it by. */
    @JvmField
    var activity: Activity? = null

    @JvmField
    var appCompatDelegate: androidx.appcompat.app.AlertDialog? = null

    /** The media-information dialog (kept in appCompatDelegate while it is shown). */
    val alertDialog: androidx.appcompat.app.AlertDialog?
        get() = appCompatDelegate

    var fullScreenValue = false

    init {
        val displayRenders = ArrayList<Int>()

        appContext = context.applicationContext
        backgroundPlayEnabled =
            AppPreferences.prefs?.getBoolean("enableBackgroundPlay", false) ?: false

        // Starts MediaPlayerService and takes whatever player it holds at this moment. This is
        // read before setRender runs, so the texture path there can bind to it when it is
        // non-null.
        val flags = Intent(this.context, MediaPlayerService::class.java)
        this.context.startService(flags)
        this.mediaPlayer = MediaPlayerService.mediaPlayer

        // Render options are tried in a fixed order (surface, texture, none), and the first
        // enabled one is used. With the defaults, surface and texture on and none off, the list is
        // [1, 2] and a SurfaceRenderView is built; if all three are off, the surface view is added
        // as the fallback.
        displayRenders.clear()
        val surfaceView = AppPreferences.prefs?.getBoolean("enableSurfaceView", true) ?: true
        if (surfaceView) displayRenders.add(RENDER_SURFACE_VIEW)
        val textureView = AppPreferences.prefs?.getBoolean("enableTextureView", true) ?: true
        if (textureView) displayRenders.add(RENDER_TEXTURE_VIEW)
        val noView = AppPreferences.prefs?.getBoolean("enableNoView", false) ?: false
        if (noView) displayRenders.add(RENDER_NONE)

        if (displayRenders.isEmpty())
            displayRenders.add(RENDER_SURFACE_VIEW)

        setRender(displayRenders[0])

        videoWidth = 0
        videoHeight = 0
        // Lets the layout take focus, in touch mode too, and asks for it at once.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        currentState = STATE_IDLE
        targetState = STATE_IDLE
        // Subtitle view, added after the first render view so FrameLayout draws it on top. The
        // font size comes from subtitleFontSize (default 20) through c_2.I0, and a failure there
        // only leaves the default text size.
        subtitleDisplay = TextView(context)
        try {
            subtitleDisplay?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                c_2.I0(AppPreferences.prefs?.getInt("subtitleFontSize", 20) ?: 20)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        subtitleDisplay?.setTextColor(ContextCompat.getColor(context, R.color.white))
        subtitleDisplay?.gravity = Gravity.CENTER

        // Add the TextView to the FrameLayout
        val subtitleViewparams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        // 40 pixels above the bottom edge, since setMargins takes pixels.
        subtitleViewparams.setMargins(0, 0, 0, 40)
        addView(subtitleDisplay, subtitleViewparams)
    }

    companion object {
        // all possible internal states
        private const val STATE_ERROR: Int = -1
        private const val STATE_IDLE: Int = 0
        private const val STATE_PREPARING: Int = 1
        private const val STATE_PLAYING: Int = 3
        private const val STATE_PAUSED: Int = 4

        /**
         * Render choices read by setRender; any other value only logs an error.
         */
        private const val RENDER_NONE: Int = 0
        private const val RENDER_SURFACE_VIEW: Int = 1
        private const val RENDER_TEXTURE_VIEW: Int = 2

        /**
         * Six aspect ratio codes, 0 to 5; aspectRatio starts at the first.
         */
        @JvmField
        val aspectRatioOptions: IntArray = intArrayOf(0, 1, 2, 3, 4, 5)
    }

    /**
     * Must run before the UI methods. It stores the activity under both names and creates the two
     * main-looper handlers and the playerControls helper that the show and hide methods depend on.
     */
    fun setActivity(context: Activity) {
        this.mActivity = context
        this.activity = context
        controlsHandler = Handler(Looper.getMainLooper())
        uiHandler = Handler(Looper.getMainLooper())
        playerControls = ApiClientFactory(this, context)
    }

    /**
     * Builds the render view for a RENDER_ constant. Only the texture view is bound to an existing
     * mediaPlayer here; the surface view is bound later, when openVideo binds the player to the
     * displayHolder from the surface callback.
     */
    private fun setRender(render: Int) {
        when (render) {
            RENDER_NONE ->
                setRenderView(null)

            RENDER_TEXTURE_VIEW -> {
                val textureRenderView = TextureRenderView(context)
                // Local copy, so the null check holds for the whole block.
                val mediaPlayer = mediaPlayer
                if (mediaPlayer != null) {
                    textureRenderView.getSurfaceHolder().bindPlayer(mediaPlayer)
                    textureRenderView.setVideoSize(
                        mediaPlayer.videoWidth,
                        mediaPlayer.videoHeight
                    )
                    textureRenderView.setVideoSampleAspectRatio(
                        mediaPlayer.videoSarNum,
                        mediaPlayer.videoSarDen
                    )
                    // setRenderView sets aspectRatioMode on the view right afterwards, so that
                    // value replaces this one.
                    textureRenderView.setAspectRatio(aspectRatio)
                }
                setRenderView(textureRenderView)
            }

            RENDER_SURFACE_VIEW -> {
                val surfaceRenderView = SurfaceRenderView(context)
                setRenderView(surfaceRenderView)
            }

            else -> {
                val err =
                    String.format(Locale.getDefault(), "invalid render %d\n", render)
                Log.e(TAG, err)
            }
        }
    }

    /**
     * Swaps the render view. The old one loses the player's display, its surface callback and its
     * place in the layout before the new one is sized and added. Passing null leaves no render
     * view at all.
     */
    private fun setRenderView(renderView: RenderView?) {
        if (this.renderView != null) {
            if (mediaPlayer != null) {
                // Detaches the player's output from the outgoing surface before that view is
                // removed.
                mediaPlayer!!.setDisplay(null)
            }

            val renderUIView: View? = this.renderView?.getView()
            this.renderView?.removeRenderCallback(mSHCallback)
            this.renderView = null
            removeView(renderUIView)
        }

        if (renderView == null) {
            return
        }

        this.renderView = renderView
        // The saved mode, default 3, replaces both aspectRatioMode and any ratio set on the view
        // before this call.
        aspectRatioMode = AppPreferences.prefs?.getInt("ijkAspectRatio", 3) ?: 3
        renderView.setAspectRatio(aspectRatioMode)
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight)
        }
        if (videoSarNum > 0 && videoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
        }

        val renderUIView: View? = this.renderView?.getView()
        renderUIView?.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        // Appended to the end of the child list, so a render view installed after construction
        // draws above the subtitle view that init added after the first one.
        addView(renderUIView)

        this.renderView?.addRenderCallback(mSHCallback)
        this.renderView?.setVideoRotation(videoRotation)
    }

    /**
     * Shows the controls if they are hidden, with the play/pause icon matching the player. It then
     * always sends message 1 and replaces any pending hide message 7 with one due after timeout. A
     * timeout of 0 or less keeps the controls up, while controlsTimeout hides them after nine
     * seconds.
     */
    fun showController(timeout: Long) {
        if (!controlsShowing) {
            showControls()
            mediaPlayer?.let { updatePlayPauseIcon(it.isPlaying) }
        }
        mainHandler.sendEmptyMessage(1)
        mainHandler.removeMessages(7)
        if (timeout > 0) {
            mainHandler.sendEmptyMessageDelayed(7, timeout)
        }
    }

    /**
     * playerControls acts on the view last passed to selectView, so each selectView call must come
     * right before the call meant for that view. This hides or shows the progress bar, then shows
     * the video view.
     */
    fun setProgressVisible(isVisible: Boolean) {
        playerControls?.let {
            it.selectView(R.id.progressBar)
            (it.selectedView as View?)?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
        playerControls?.let {
            it.selectView(R.id.mVideoView)
            it.show()
        }
    }

    /** Shows the controls and hides them again after timeout ms (the gesture listener's tap). */
    fun showControls(timeout: Long) {
        showController(timeout)
    }

    /**
     * When locked, the controls layout stays hidden and controlsShowing stays false, yet the
     * visibility update still runs and brings back the lock button. The activity is told in both
     * cases, and controlsCallback must be a BasePlayerActivity2 or the cast throws.
     */
    fun showControls() {
        if (!locked) {
            k_2.w0(binding?.controls?.controlsLayout, true)
            controlsShowing = true
        }
        updateControlsVisibility(View.VISIBLE)
        controlsCallback?.let { (it as BasePlayerActivity2).onControlsVisibilityChanged(View.VISIBLE) }
    }

    // Status codes: -1 error, 1 buffering, 2 prepared, 3 playing, 4 paused, 6 resumed, 10 connection check
    fun updateStatus(newStatus: Int) {
        status = newStatus
        when (newStatus) {
            -1 -> {
                // After maxRetries (5) failures, the error layout replaces the player view and the
                // player is released. Earlier failures save the position and retry five seconds
                // later through message 8.
                if (retryCount >= maxRetries) {
                    hideProgressAndStatus()
                    val message = mActivity.resources.getString(R.string.small_problem)
                    binding?.let {
                        k_2.U(it.playerView, true)
                        k_2.w0(it.errorLayout, true)
                        it.errorText.text = message
                    }
                    releaseMediaPlayer()
                    retrying = false
                } else {
                    // A position of one second or less is not written, so an early failure leaves
                    // any previously stored seekTime in place.
                    val position = mediaPlayer?.currentPosition ?: 0L
                    if (position > 1000L) {
                        AppPreferences.prefsEditor?.let {
                            it.putLong("seekTime", position)
                            it.apply()
                        }
                    }
                    retrying = true
                    // Removing first keeps just one retry pending when several errors arrive close
                    // together.
                    mainHandler.removeMessages(8)
                    mainHandler.sendEmptyMessageDelayed(8, 5000)
                }
            }

            // Like statuses 2 and 3, this resets retryCount, so the next failure starts a fresh
            // count of five.
            6 -> {
                retryCount = 0
                updatePlayPauseIcon(true)
                setProgressVisible(false)
            }

            10 -> {
                // When c_2.A0(false) is false, an offline toast is shown and a retry is queued as
                // in the error branch. The progress bar is shown either way.
                if (!c_2.A0(false)) {
                    ToastMaker.make(
                        3000,
                        2,
                        AppContext.get(),
                        "Your are offline, please check your internet connection"
                    ).show()
                    mainHandler.removeMessages(8)
                    mainHandler.sendEmptyMessageDelayed(8, 5000)
                }
                setProgressVisible(true)
            }

            1 -> setProgressVisible(true)

            // Restores saved track choices. Each preference holds a track index, -1 for "disabled"
            // or -2 for "no choice". It is applied only when it differs from the value k_2.S gives
            // for that type (1 video, 2 audio, 3 subtitle).
            2 -> {
                val videoTrack = k_2.S(mediaPlayer, 1)
                val audioTrack = k_2.S(mediaPlayer, 2)
                val subtitleTrack = k_2.S(mediaPlayer, 3)
                val selectedSubtitle =
                    AppPreferences.prefs?.getInt("selected_subtitle_id", -2) ?: -2
                // With subtitles enabled, a saved choice is applied as it is. With them disabled
                // and no saved choice, the current subtitle track is deselected unless it is
                // already -1. A saved choice still applies when disabled, so a saved index 4
                // selects track 4.
                if (AppPreferences.prefs?.getBoolean("subTitleEnable", true) ?: true) {
                    if (selectedSubtitle != -2 && selectedSubtitle != subtitleTrack) {
                        if (selectedSubtitle == -1) {
                            deselectTrack(subtitleTrack)
                        } else {
                            selectTrack(selectedSubtitle)
                        }
                    }
                } else if (selectedSubtitle == -2) {
                    if (subtitleTrack != -1) {
                        deselectTrack(subtitleTrack)
                    }
                } else if (selectedSubtitle != subtitleTrack) {
                    if (selectedSubtitle == -1) {
                        deselectTrack(subtitleTrack)
                    } else {
                        selectTrack(selectedSubtitle)
                    }
                }
                val selectedAudio = AppPreferences.prefs?.getInt("selected_audio_id", -2) ?: -2
                if (selectedAudio != -2 && selectedAudio != audioTrack) {
                    if (selectedAudio == -1) {
                        deselectTrack(audioTrack)
                    } else {
                        selectTrack(selectedAudio)
                    }
                }
                val selectedVideo = AppPreferences.prefs?.getInt("selected_video_id", -2) ?: -2
                if (selectedVideo != -2 && selectedVideo != videoTrack) {
                    if (selectedVideo == -1) {
                        deselectTrack(videoTrack)
                    } else {
                        selectTrack(selectedVideo)
                    }
                }
                // Afterwards the controls appear for nine seconds. For anything but a live
                // typeofStream, the position and duration are drawn once.
                retryCount = 0
                showController(controlsTimeout)
                if (typeofStream != "live") {
                    updateProgress()
                }
                setProgressVisible(false)
                updatePlayPauseIcon(true)
            }

            3 -> {
                retryCount = 0
                updatePlayPauseIcon(false)
                setProgressVisible(false)
            }

            // Brings the controls up with the usual nine-second time-out.
            4 -> {
                updatePlayPauseIcon(true)
                showController(controlsTimeout)
            }
        }
    }

    /**
     * Stops and releases the player and returns both states to idle, doing nothing when there is
     * no player. Unlike releasePlayer, it gets the audio service from appContext, so it does not
     * need setActivity.
     */
    fun releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            currentState = STATE_IDLE
            targetState = STATE_IDLE
            val am = appContext?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.abandonAudioFocus(null)
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as h:mm:ss from one hour up. 65000 gives "01:05", and
     * 3725000 gives "1:02:05" (3725 s is 1 h, 2 min and 5 s). Fractions of a second are dropped,
     * so -1 also gives "00:00". Before openVideo creates mFormatter, the result is the text
     * "null".
     */
    fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // Clears the shared buffer; without this, each call would append to the last result.
        mFormatBuilder?.setLength(0)
        return if (hours > 0) {
            mFormatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter?.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Creates the gesture detector only when none exists, and routes touches on the root view
     * through PlayerTouchListener. It reads mActivity, so setActivity must run first.
     */
    fun initGestureDetector() {
        if (gestureDetector == null) {
            gestureDetector = u0_2(mActivity, GestureCallback(this))
        }
        binding?.rootView?.isClickable = true
        binding?.rootView?.setOnTouchListener(PlayerTouchListener(1, this@IJKPlayerHelper))
    }

    /**
     * Reads the same decoder preference that createMediaPlayer uses to turn mediacodec on, so HW
     * here means hardware decoding was requested.
     */
    fun updateDecoderLabel() {
        val isHw = AppPreferences.prefs?.getBoolean("decoder", true) ?: true
        val label = if (isHw) "HW" else "SW"
        binding?.controls?.tvHwSw?.text = label
    }

    /**
     * The flag means "is playing": true shows the pause icon and false the play icon. It does
     * nothing before setActivity.
     */
    fun updatePlayPauseIcon(isPlaying: Boolean) {
        playerControls?.let {
            it.selectView(R.id.exo_play_pause)
            val iconResId = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
            (it.selectedView as? ImageView)?.setImageResource(iconResId)
            setFocusable(true)
        }
    }

    override fun onLockToggleClicked() {
        toggleLock()
    }

    /**
     * Shows the progress bar, then builds a new IjkMediaPlayer configured from preferences and
     * stores it in ijkPlayer. Without a videoUri, it returns the previous ijkPlayer unchanged,
     * which may be null. The caller adds listeners and a data source; nothing here prepares the
     * player.
     */
    fun createMediaPlayer(): IjkMediaPlayer? {
        playerControls?.let {
            it.selectView(R.id.progressBar)
            it.show()
        }
        if (videoUri == null) {
            return ijkPlayer
        }

        ijkPlayer = IjkMediaPlayer()
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG)

        // The decoder preference (default true) turns on hardware decoding through mediacodec.
        // Auto-rotate follows its own preference, and resolution-change handling is always off.
        if (AppPreferences.getBoolean("decoder", true)) {
            ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
            if (AppPreferences.getBoolean("mediacodec-auto-rotate", false)) {
                ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1)
            } else {
                ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0)
            }
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "mediacodec-handle-resolution-change",
                0
            )
        } else {
            ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0)
        }
        // Subtitle decoding is always on, so subtitle text can reach the timed-text listener that
        // openVideo registers.
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1)
        if (!AppPreferences.getBoolean("OpenSLES", true)) {
            ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1)
        } else {
            ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0)
        }
        if (!AppPreferences.getBoolean("openGLPixelFormat", true)) {
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "overlay-format",
                IjkMediaPlayer.SDL_FCC_RV32.toLong()
            )
        } else {
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER,
                "overlay-format",
                "fcc-_es2"
            )
        }
        // framedrop lets frames be dropped when video falls behind. start-on-prepared makes
        // playback begin as soon as preparation ends, without a start() call.
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1)
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1)
        // The userAgent preference, default "CPP", is sent as the user agent of the format layer.
        val userAgent: String =
            AppPreferences.getString("userAgent", "CPP")
        if (userAgent != "") {
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent",
                userAgent
            )
        } else {
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent",
                AppPreferences.getString("userAgent", "CPP")
            )
        }

        // HEVC is also allowed through mediacodec.
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1)
        ijkPlayer?.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48)
        // setSpeedPlaying acts only when mediaPlayer is non-null.
        setSpeedPlaying(true)

        return ijkPlayer
    }

    override fun onActivityResumed() {
    }

    override fun canPause(): Boolean {
        return this.canPause
    }

    override fun canSeekBackward(): Boolean {
        return canSeekBackward
    }

    override fun canSeekForward(): Boolean {
        return canSeekForward
    }

    override fun onDismissed() {
    }

    /**
     * Does nothing when k_2.M gives null for the current player. stream is a track index, as in
     * getTrackInfo.
     */
    fun deselectTrack(stream: Int) {
        val player = k_2.M(mediaPlayer)
        player?.deselectTrack(stream)
    }

    /**
     * Runs on every show and hide. While locked, it shows the lock button again and queues message
     * 9 two seconds later. On show, it refreshes the clock and moves focus: to the live focus view
     * when streamType is "live" and c_2.f0(context) is true, otherwise to the default focus view.
     */
    fun updateControlsVisibility(visibility: Int) {
        if (locked) {
            k_2.w0(binding?.lockButton, true)
            mainHandler.sendEmptyMessageDelayed(9, 2000)
        }
        if (visibility == View.VISIBLE) {
            val time = AppUtils.getCurrentTime()
            binding?.controls?.tvTime?.text = time
            if (streamType == "live" && c_2.f0(context)) {
                binding?.controls?.liveFocusView?.requestFocus()
                return
            }
            binding?.controls?.let {
                it.defaultFocusView.isFocusable = true
                it.defaultFocusView.requestFocus()
            }
        }
    }

    /**
     * Locking hides the controls and shows the lock button, with message 9 due in two seconds.
     * Unlocking shows the controls again and calls k_2.U on the lock button.
     */
    fun toggleLock() {
        if (!locked) {
            locked = true
            hideControls()
            k_2.w0(binding?.lockButton, true)
            mainHandler.sendEmptyMessageDelayed(9, 2000)
        } else {
            locked = false
            showControls()
            k_2.U(binding?.lockButton, true)
        }
    }

    /** The main message loop, under the name the touch listener posts to (3 seeks, 4 hides the boxes). */
    @JvmField
    val handler: Handler = mainHandler

    /** The swipe state of the touch listener: -1 when no volume, brightness or seek swipe runs. */
    @JvmField
    var volume: Int = -1

    /**
     * Same -1 rest value as volume, for the brightness swipe.
     */
    @JvmField
    var brightness: Float = -1f

    /**
     * Seek target of a swipe, -1 when none runs.
     */
    @JvmField
    var newPosition: Long = -1L

    /** Shows the controls now and hides them again after their time-out. */
    fun hideControlsAndShow() {
        showController(controlsTimeout)
    }

    /** Ten seconds ahead (forward) or back. */
    fun seekByTenSeconds(forward: Boolean) {
        // rewindForward takes the opposite flag (true means back), hence the negation.
        rewindForward(!forward)
    }

    /** The audio, video and subtitle track dialog. */
    fun showSubtitleSettings() {
        showSubtitleDialog()
    }

    /** Closes the brightness, volume and seek overlays (the back step of the player's overlay). */
    fun hideOverlays() {
        hideSeekBarViews()
    }

    /** Brings the controls back once the overlays are closed. */
    fun updateControls() {
        showControls()
    }

    fun getBinding(): IjkPlayerBinding? {
        return binding
    }

    fun setBinding(binding: IjkPlayerBinding?) {
        this.binding = binding
    }

    /**
     * 0 with no player. Otherwise it returns currentBufferPercentage, which openVideo resets to 0
     * for each new player.
     */
    override fun getBufferPercentage(): Int {
        if (mediaPlayer != null) {
            return currentBufferPercentage
        }
        return 0
    }

    /**
     * 0 until the player is ready, so updateProgress draws 00:00 during preparation.
     */
    override fun getCurrentPosition(): Int {
        if (isMediaReady()) {
            return mediaPlayer?.currentPosition?.toInt() ?: 0
        }
        return 0
    }

    /**
     * -1 until the player is ready. That keeps updateProgress from moving the seek bar, which
     * needs a positive duration, while the labels are still drawn.
     */
    override fun getDuration(): Int {
        if (isMediaReady()) {
            return mediaPlayer?.duration?.toInt() ?: 0
        }
        return -1
    }

    fun getStreamType(): String {
        return streamType
    }

    fun setStreamType(streamType: String) {
        this.streamType = streamType
    }

    /**
     * null with no player. The array order gives the index used by selectTrack and by the track
     * dialog's button ids.
     */
    fun getTrackInfo(): Array<ITrackInfo>? {
        return if (mediaPlayer == null) null else mediaPlayer!!.getTrackInfo()
    }

    fun getTypeofStream(): String? {
        return typeofStream
    }

    fun setTypeofStream(type: String?) {
        typeofStream = type
    }

    /**
     * Builds the track dialog: one radio group each for video, audio and subtitles, filled from
     * the player's track list, plus the subtitle font size spinner. Button ids are each track's
     * index in that list, and each group's Disable button uses 11111111.
     */
    fun showSubtitleDialog() {
        val subtitleLayoutBinding = SubtitleLayoutBinding.inflate(LayoutInflater.from(mActivity))
        val dialog: Dialog = DialogUtils.createDialog(context, subtitleLayoutBinding.root)
        try {
            subtitleLayoutBinding.startingLayout.setOnClickListener(DismissClickListener(dialog, 5))
            subtitleLayoutBinding.ivBack.setOnClickListener(DismissClickListener(dialog, 6))
            // With the offset below, the default size 20 selects spinner position 6.
            val fontSize = AppPreferences.prefs?.getInt("subtitleFontSize", 20) ?: 20
            // font sizes in the spinner start at 14
            subtitleLayoutBinding.spinnerSubtitleFontSize.setSelection(fontSize - 14)
            subtitleLayoutBinding.spinnerSubtitleFontSize.onItemSelectedListener =
                f2_2(4, subtitleLayoutBinding)
            subtitleLayoutBinding.ivBack.isFocusable = true
            subtitleLayoutBinding.ivBack.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Gives the dialog a full-screen, transparent window with no dim. When c_2.f0(mActivity)
        // is false, the window is also made not focusable.
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0f)
            window.attributes?.windowAnimations = R.style.DialogAnimationRightToLeft
            if (!c_2.f0(mActivity)) {
                window.setFlags(
                    android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setBackgroundDrawable(ColorDrawable(0))
        }
        // With no player, none of the groups is filled and the labels are left as inflated.
        val player = mediaPlayer
        if (player != null) {
            // Reset on every call, so each fresh group gets its own Disable button again.
            hasSubtitleTracks = false
            hasAudioTracks = false
            hasVideoTracks = false
            audioListed = false
            videoListed = false
            subtitleListed = false
            // Current video, audio and subtitle values from k_2.S. A track button is checked when
            // its index equals one of these, and the Disable button when the value is -1.
            val videoTrack = k_2.S(player, 1)
            val audioTrack = k_2.S(mediaPlayer, 2)
            val subtitleTrack = k_2.S(mediaPlayer, 3)
            val trackInfos = mediaPlayer!!.trackInfo
            if (trackInfos != null && trackInfos.isNotEmpty()) {
                // Starts at -1 and is raised at the top of the loop, so the first track has index
                // 0. With tracks [video, audio, audio, text], the buttons read "0, …" for video,
                // "1, …" and "2, …" for audio and "3, …" for subtitles.
                var index = -1
                for (info in trackInfos) {
                    index++
                    val trackType = info.trackType
                    val format = info.format
                    if (format is IjkMediaFormat) {
                        if (trackType == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                            hasSubtitleTracks = true
                            val group = subtitleLayoutBinding.radioGroupSubtitleTrack
                            if (!subtitleListed) {
                                subtitleListed = true
                                val disableButton =
                                    AppPreferences.createRadioButton(mActivity, "Disable", 11111111)
                                if (subtitleTrack == -1) {
                                    disableButton.isChecked = true
                                    group.setOnCheckedChangeListener(null)
                                }
                                disableButton.tag = "2"
                                group.addView(disableButton)
                            }
                            val title = "$index, ${info.infoInline}"
                            val buttonId = if (index == -1) 111 else index
                            val button = AppPreferences.createRadioButton(mActivity, title, buttonId)
                            // The group's listener is removed before a button is checked and set
                            // again after each add, so checking the current track does not fire a
                            // selection.
                            if (index == subtitleTrack) {
                                button.isChecked = true
                                group.setOnCheckedChangeListener(null)
                            }
                            button.tag = "2"
                            group.addView(button)
                            // The last argument is 2 for the subtitle group, 1 for audio and 0 for
                            // video.
                            group.setOnCheckedChangeListener(
                                TrackSelectListener(this, subtitleTrack, dialog, 2)
                            )
                            subtitleLayoutBinding.tvNoSubtitleTrack.visibility = View.GONE
                        } else if (trackType == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                            hasAudioTracks = true
                            val group = subtitleLayoutBinding.radioGroupAudioTrack
                            if (!audioListed) {
                                audioListed = true
                                val disableButton =
                                    AppPreferences.createRadioButton(mActivity, "Disable", 11111111)
                                if (audioTrack == -1) {
                                    disableButton.isChecked = true
                                    group.setOnCheckedChangeListener(null)
                                }
                                disableButton.tag = "2"
                                group.addView(disableButton)
                            }
                            val infoInline = info.infoInline
                            var language: String = info.language
                            // An empty language is shown as "und".
                            if (TextUtils.isEmpty(language)) {
                                language = "und"
                            }
                            val title = "$index, $infoInline, $language"
                            val buttonId = if (index == -1) 111 else index
                            val button = AppPreferences.createRadioButton(mActivity, title, buttonId)
                            if (index == audioTrack) {
                                button.isChecked = true
                                group.setOnCheckedChangeListener(null)
                            }
                            button.tag = "2"
                            group.addView(button)
                            group.setOnCheckedChangeListener(
                                TrackSelectListener(this, audioTrack, dialog, 1)
                            )
                            subtitleLayoutBinding.tvNoAudioTrack.visibility = View.GONE
                        } else if (trackType == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                            hasVideoTracks = true
                            val group = subtitleLayoutBinding.radioGroupVideoTrack
                            if (!videoListed) {
                                videoListed = true
                                val disableButton =
                                    AppPreferences.createRadioButton(mActivity, "Disable", 11111111)
                                if (videoTrack == -1) {
                                    disableButton.isChecked = true
                                    group.setOnCheckedChangeListener(null)
                                }
                                disableButton.tag = "2"
                                group.addView(disableButton)
                            }
                            val title = "$index, ${info.infoInline}"
                            val buttonId = if (index == -1) 111 else index
                            val button = AppPreferences.createRadioButton(mActivity, title, buttonId)
                            if (index == videoTrack) {
                                button.isChecked = true
                                group.setOnCheckedChangeListener(null)
                            }
                            button.tag = "2"
                            group.addView(button)
                            group.setOnCheckedChangeListener(
                                TrackSelectListener(this, videoTrack, dialog, 0)
                            )
                            subtitleLayoutBinding.tvNoVideoTrack.visibility = View.GONE
                        }
                    }
                }
                // A group with no tracks of its type shows its "no track" label, and an empty
                // track list shows all three.
                if (!hasVideoTracks) {
                    subtitleLayoutBinding.tvNoVideoTrack.visibility = View.VISIBLE
                }
                if (!hasAudioTracks) {
                    subtitleLayoutBinding.tvNoAudioTrack.visibility = View.VISIBLE
                }
                if (!hasSubtitleTracks) {
                    subtitleLayoutBinding.tvNoSubtitleTrack.visibility = View.VISIBLE
                }
            } else {
                subtitleLayoutBinding.tvNoVideoTrack.visibility = View.VISIBLE
                subtitleLayoutBinding.tvNoAudioTrack.visibility = View.VISIBLE
                subtitleLayoutBinding.tvNoSubtitleTrack.visibility = View.VISIBLE
            }
        }
        dialog.show()
    }

    /**
     * Adds ten seconds to the running offset or subtracts them, and shows the result in the centre
     * text. Two forward calls from 0 show "+20s", one back from 0 shows "-10s", and a return to 0
     * shows "0s".
     */
    fun rewindForward(rewind: Boolean) {
        if (rewind) {
            rewindForwardSkipMilliseconds -= 10000
        } else {
            rewindForwardSkipMilliseconds += 10000
        }
        val milliseconds = rewindForwardSkipMilliseconds
        if (milliseconds > 0) {
            val seekTime = "+" + (milliseconds / 1000) + "s"
            playerControls?.let {
                it.selectView(R.id.tvCenterText)
                (it.selectedView as? TextView)?.setText(seekTime)
            }
        } else {
            val seekTime = "${milliseconds / 1000}s"
            playerControls?.let {
                it.selectView(R.id.tvCenterText)
                (it.selectedView as? TextView)?.setText(seekTime)
            }
        }
        playerControls?.let {
            it.selectView(R.id.tvCenterText)
            it.show()
        }
        // This also cancels pending hide and lock messages on mainHandler; a pending retry is queued again.
        val retryPending = mainHandler.hasMessages(8)
        mainHandler.removeCallbacksAndMessages(null)
        if (retryPending) {
            mainHandler.sendEmptyMessageDelayed(8, 5000)
        }
        // Every call clears what the previous one posted, so b_2(25, this) runs only two seconds
        // after the last tap.
        mainHandler.postDelayed(b_2(25, this), 2000)
    }

    /**
     * False before the player is ready, even if a player exists.
     */
    override fun isPlaying(): Boolean {
        return isMediaReady() && mediaPlayer?.isPlaying == true
    }

    /**
     * Moves the volume one step through AudioManager.adjustVolume, then shows the STREAM_MUSIC
     * level as a truncated percentage: level 7 of 15 gives 46%. At 0 the text reads "off" with the
     * mute icon. Nothing happens until openVideo has set audioManager.
     */
    fun changeVolume(raise: Boolean) {
        val audioManager = audioManager ?: return
        if (raise) {
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
        } else {
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
        }
        val percent = (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100).toInt()
        binding?.let {
            it.volumeProgress.progress = percent
            val percentText = "$percent%"
            it.volumeText.text = if (percent == 0) "off" else percentText
            it.volumeIcon.setImageResource(
                if (percent == 0) R.drawable.ic_volume_mute else R.drawable.ic_volume
            )
            k_2.w0(it.volumeLayout, true)
        }
    }

    override fun onTimerTick() {
    }

    /**
     * Checks the picture-in-picture app-op, through ApiHelper.noteOp from Android 10 and
     * checkOpNoThrow on 8 and 9. If allowed, it enters PiP with one play/pause action and the root
     * view's aspect ratio. If denied, it opens the system PiP settings for this package. Below
     * Android 8 it only shows a toast and resumes playback.
     */
    override fun enterPictureInPicture() {
        val appOps = mActivity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val sdkInt = Build.VERSION.SDK_INT
        val pipAllowed: Boolean = if (sdkInt >= Build.VERSION_CODES.O) {
            if (sdkInt >= Build.VERSION_CODES.Q) {
                BaseRepository.noteOp(
                    appOps,
                    android.os.Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    android.os.Process.myUid(),
                    mActivity.packageName
                ) == AppOpsManager.MODE_ALLOWED
            }
        } else {
            false
        }
        if (sdkInt >= Build.VERSION_CODES.O) {
            if (pipAllowed) {
                hideControls()
                val playerView = binding?.playerView ?: return
                val isPlay: Boolean = playerView.isPlaying()
                try {
                    val rootView = binding?.rootView ?: return
                    if (sdkInt < Build.VERSION_CODES.O) {
                        return
                    }
                    hideControls()
                    val actions = ArrayList<RemoteAction>()
                    // Broadcast intent with action media_control, extra control_type 1 and request
                    // code 1.
                    val pendingIntent: PendingIntent =
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            PendingIntent.getBroadcast(
                                mActivity,
                                notificationRequestCode,
                                Intent(mediaControlAction)
                                    .putExtra(controlTypeKey, notificationActionCode),
                                PendingIntent.FLAG_IMMUTABLE
                            )
                        } else {
                            PendingIntent.getBroadcast(
                                mActivity,
                                notificationRequestCode,
                                Intent(mediaControlAction)
                                    .putExtra(controlTypeKey, notificationActionCode),
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        }

                    val icon = Icon.createWithResource(
                        mActivity,
                        if (isPlay) R.drawable.ic_play else R.drawable.ic_pause
                    )
                    actions.add(ApiHelper.createPlayPauseAction(icon, pendingIntent))

                    // Ratio from the root view's pixels, so 1920 by 1080 gives 16:9. On Android 12
                    // and up, auto-enter is set and an empty source rect hint is given. Any
                    // exception while building the parameters or entering is printed, and nothing
                    // else happens.
                    val rational = Rational(rootView.width, rootView.height)
                    val params: PictureInPictureParams.Builder =
                        if (sdkInt >= Build.VERSION_CODES.S) {
                            PipParamsHelper.setAutoEnter(
                                ApiHelper.newPipParamsBuilder().setAspectRatio(rational)
                            )
                                .setSourceRectHint(Rect())
                                .setActions(actions)
                        } else {
                            ApiHelper.newPipParamsBuilder()
                                .setAspectRatio(rational)
                                .setActions(actions)
                        }
                    ApiHelper.enterPip(mActivity, params.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val intent = Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:" + mActivity.packageName)
                )
                mActivity.startActivity(intent)
            }
        } else {
            Toast.makeText(mActivity, "Feature Not Supported!!", Toast.LENGTH_SHORT).show()
            binding?.playerView?.start()
        }
    }

    /**
     * Pauses through the player view; the pause dialog appears only when dialogHelper is set.
     */
    override fun onActivityPaused() {
        binding?.playerView?.pause()

        if (dialogHelper != null)
            ToastMaker.showPauseDialog(mActivity, ForwardingListener(this, 2))
    }

    /**
     * Hides the progress bar and the status view, then the controls. updateStatus calls it once
     * retries run out.
     */
    fun hideProgressAndStatus() {
        playerControls?.selectView(R.id.progressBar)
        playerControls?.hide()
        playerControls?.selectView(R.id.appVideoStatus)
        playerControls?.hide()
        hideControls()
    }

    override fun onPlayerStatusChanged() {
    }

    /** A status from the player's events, handled by updateStatus (-1 error, 1 input opened, 2 rendering, 6 buffering end, 10 buffering start). */
    fun onPlayerStatusChanged(status: Int) {
        updateStatus(status)
    }

    /**
     * Hides the six gesture overlays: brightness, volume, seek, forward, centre and progress.
     */
    fun hideSeekBarViews() {
        binding?.let {
            k_2.U(it.brightnessLayout, true)
            k_2.U(it.volumeLayout, true)
            k_2.U(it.seekLayout, true)
            k_2.U(it.forwardLayout, true)
            k_2.U(it.centerLayout, true)
            k_2.U(it.progressLayout, true)
        }
    }

    /**
     * Pauses only a ready player that is playing, but records the request to pause either way.
     */
    override fun pause() {
        if (isMediaReady() && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            currentState = STATE_PAUSED
            updatePlayPauseIcon(true)
        }
        targetState = STATE_PAUSED
    }

    /**
     * Portrait switches to sensor landscape; landscape or any other orientation switches to sensor
     * portrait.
     */
    override fun toggleOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    /**
     * Hides the controls layout and drops every pending controlsHandler callback. It then tells
     * the activity and sets the fullscreen and hide-navigation system UI flags on the player view.
     */
    fun hideControls() {
        k_2.U(binding?.controls?.controlsLayout, true)
        controlsShowing = false
        controlsHandler?.removeCallbacksAndMessages(null)
        updateControlsVisibility(View.GONE)
        controlsCallback?.let { (it as BasePlayerActivity2).onControlsVisibilityChanged(View.GONE) }
        binding?.playerView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun isControlsVisible(): Boolean {
        return binding?.controls?.controlsLayout?.visibility == View.VISIBLE
    }

    /**
     * Seeks at once when the player is ready and clears seekWhenPrepared. Otherwise it keeps msec
     * in seekWhenPrepared instead of seeking.
     */
    override fun seekTo(msec: Int) {
        if (isMediaReady()) {
            System.currentTimeMillis()
            mediaPlayer?.seekTo(msec.toLong())
            seekWhenPrepared = 0
        } else {
            seekWhenPrepared = msec
        }
    }

    /**
     * Applies playingSpeed and turns the soundtouch option on or off (per isPlay) on ijkPlayer,
     * only when mediaPlayer is non-null.
     */
    fun setSpeedPlaying(isPlay: Boolean) {
        if (mediaPlayer != null) {
            ijkPlayer?.setSpeed(playingSpeed)
            ijkPlayer?.setOption(
                IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch",
                if (isPlay) 1.toLong() else 0.toLong()
            )
        }
    }

    /**
     * Starts only a ready player. targetState becomes playing whenever a player exists, so a start
     * during preparation is remembered.
     */
    override fun start() {
        if (isMediaReady()) {
            mediaPlayer?.start()
            currentState = STATE_PLAYING
            updatePlayPauseIcon(false)
        }
        if (mediaPlayer != null) {
            targetState = STATE_PLAYING
        }
    }

    /**
     * Shown only when dialogHelper is set.
     */
    override fun showSpeedDialog() {
        if (dialogHelper != null) {
            ToastMaker.showSpeedDialog(mActivity, speedChecked, speed, ForwardingListener(this, 2))
        }
    }

    /**
     * True for any state other than error, idle and preparing, such as playing or paused.
     */
    fun isMediaReady(): Boolean {
        return mediaPlayer != null && currentState != STATE_ERROR &&
                currentState != STATE_IDLE && currentState != STATE_PREPARING
    }

    /**
     * Opens videoUri on the current display. It releases the old player while keeping targetState,
     * requests audio focus, creates a new player, registers the listeners, sets the data source,
     * binds the display and prepares asynchronously. It then caches screen and audio values, sets
     * up gestures and the seek bar (max 1000) and creates the time formatter. Nothing happens
     * unless videoUri and displayHolder are both set.
     */
    fun openVideo() {
        val TAG = TAG
        val vEL = errorCallback

        if (videoUri != null && displayHolder != null) {
            // release the player before initialising a new one
            releasePlayer(false)
            val am = appContext!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )

            try {
                mediaPlayer = createMediaPlayer()

                if (mediaPlayer != null) {
                    // Listeners go on before setDataSource and prepareAsync, so no event from this
                    // player is missed.
                    mediaPlayer!!.setOnPreparedListener(preparedCallback)
                    mediaPlayer!!.setOnVideoSizeChangedListener(mSizeChangedListener)
                    mediaPlayer!!.setOnCompletionListener(completionCallback)
                    mediaPlayer!!.setOnErrorListener(vEL)
                    mediaPlayer!!.setOnInfoListener(infoCallback)
                    mediaPlayer!!.setOnBufferingUpdateListener(bufferingCallback)
                    mediaPlayer!!.setOnSeekCompleteListener(seekCompleteCallback)
                    mediaPlayer!!.setOnTimedTextListener(timedTextCallback)
                    currentBufferPercentage = 0
                    val scheme = videoUri!!.getScheme()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (AppPreferences.prefs?.getBoolean("decoder", true) ?: true) &&
                        (TextUtils.isEmpty(scheme) || scheme!!.startsWith(ContentResolver.SCHEME_FILE, ignoreCase = true))
                    ) {
                        val file = File(videoUri!!.path!!)
                        mediaPlayer!!.setDataSource(FileDataSource(file))
                    } else {
                        mediaPlayer!!.setDataSource(appContext, videoUri)
                    }
                    // Binds the player to the holder that the surface callback supplied.
                    if (mediaPlayer != null) {
                        if (displayHolder == null) {
                            mediaPlayer!!.setDisplay(null)
                        } else {
                            displayHolder!!.bindPlayer(mediaPlayer!!)
                        }
                    }
                    mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    mediaPlayer!!.setScreenOnWhilePlaying(true)
                    System.currentTimeMillis()
                    mediaPlayer!!.prepareAsync()

                    screenWidth = mActivity.resources.displayMetrics.widthPixels
                    audioManager = mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // A new detector is made here on every open, so initGestureDetector only wires
                    // the touch listener.
                    gestureDetector = u0_2(mActivity, GestureCallback(this))

                    initGestureDetector()
                    binding?.controls?.appVideoSeekbar?.let {
                        it.setOnSeekBarChangeListener(seekListener)
                        it.max = 1000
                    }
                    mFormatBuilder = java.lang.StringBuilder()
                    mFormatter = Formatter(mFormatBuilder, Locale.getDefault())

                    // Set only after prepareAsync was called; isMediaReady stays false while this
                    // state holds.
                    currentState = STATE_PREPARING
                }
            } catch (ex: IOException) {
                Log.w(TAG, "Unable to open content: $videoUri", ex)
                // Each failure marks both states as error and calls the same error listener the
                // player reports to, with MEDIA_ERROR_UNKNOWN.
                currentState = STATE_ERROR
                targetState = STATE_ERROR
                vEL.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: IllegalArgumentException) {
                Log.w(TAG, "Unable to open content: $videoUri", ex)
                currentState = STATE_ERROR
                targetState = STATE_ERROR
                vEL.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: NullPointerException) {
                Log.w(TAG, "Unable to open content: $videoUri", ex)
                currentState = STATE_ERROR
                targetState = STATE_ERROR
                vEL.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            } catch (ex: Exception) {
                Log.w(TAG, "Unable to open content: $videoUri", ex)
                currentState = STATE_ERROR
                targetState = STATE_ERROR
                vEL.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            }
        }
    }

    /**
     * Acts only on a ready player, switching between playing and paused and updating the icon to
     * match. targetState is set to playing in every case.
     */
    fun togglePlayPause() {
        if (isMediaReady()) {
            val player = mediaPlayer
            if (player != null) {
                val state: Int
                if (player.isPlaying) {
                    player.pause()
                    updatePlayPauseIcon(true)
                    state = STATE_PLAYING
                } else {
                    player.start()
                    updatePlayPauseIcon(false)
                    state = STATE_PAUSED
                }
                currentState = state
            }
        }
        targetState = STATE_PLAYING
    }

    /**
     * Resets and releases the player, returning currentState to idle. targetState is reset only
     * when releaseContext is true, so openVideo's releasePlayer(false) keeps what the user asked
     * for. It reads mActivity, so setActivity must run first.
     */
    fun releasePlayer(releaseContext: Boolean) {
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
            currentState = STATE_IDLE
            if (releaseContext) targetState = STATE_IDLE
            val am = mActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            am.abandonAudioFocus(null)
        }
    }

    /**
     * Same k_2.M lookup as deselectTrack; does nothing when it gives null.
     */
    fun selectTrack(stream: Int) {
        val player = k_2.M(mediaPlayer)
        player?.selectTrack(stream)
    }

    /**
     * Refreshes the seek bar and time labels and returns the position it used, applying a pending
     * seek-bar drag first. The bar runs from 0 to 1000, so 30000 ms of 120000 ms reads 250. With a
     * duration of -1 (not ready), the bar is left as it is, but both labels still show "00:00".
     */
    fun updateProgress(): Int {
        if (progressDisabled) {
            return 0
        }
        val position: Int
        if (seekBarProgress) {
            position = currentPositionSeekbar
            seekTo(position)
            seekBarProgress = false
        } else {
            position = getCurrentPosition()
        }
        binding?.controls?.appVideoSeekbar?.let { seekBar ->
            if (getDuration() > 0) {
                // The Long multiply keeps position × 1000 from overflowing Int for positions past
                // about 35.8 minutes (2147483 ms).
                seekBar.progress = (position * 1000L / getDuration()).toInt()
            }
            seekBar.secondaryProgress = getBufferPercentage() * 10
        }
        if (getDuration() != 0) {
            val time = stringForTime(position)
            // stringForTime returns the text "null" before mFormatter exists, and that case falls
            // back to "00:00".
            binding?.controls?.currentPositionText?.text =
                if (time != "null" && time.isNotEmpty()) stringForTime(position) else "00:00"
            binding?.controls?.exoDuration?.text = stringForTime(getDuration())
        }
        return position
    }

    /**
     * Always 0; no audio session id is exposed.
     */
    override fun getAudioSessionId(): Int {
        return 0
    }
}
