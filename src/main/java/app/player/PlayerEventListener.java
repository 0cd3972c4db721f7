/*
 * Reacts to media3 player events for an ExoPlayerController, acting on three of them and leaving
 * the rest empty. An error leads to one of three outcomes: a toast and a restart, a hand-off of an
 * audio decoder failure to the controller, or a saved position and a scheduled retry. Once a retry
 * counter reaches its limit, an error panel is shown and the player is stopped instead. Track
 * changes warn about unsupported video or audio. State changes drive the buffering bar, resume
 * playback, apply a pending seek and handle the end of a stream, using controller fields that the
 * click handlers also set.
 */
package app.player;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.Metadata;
import androidx.media3.ui.PlayerView;

import app.cast.AppConstants;
import androidx.media3.ui.PlayerView;
import app.database.ToastMaker;
import app.ui.binding.ExoPlayerBinding;

import callback.PlayerCallback;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AppActivity;
import com.google.android.material.internal.ViewVisibility;


import context.AppContext;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player.Commands;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import androidx.media3.common.text.CueGroup;

import util.ViewBindings;

public final class PlayerEventListener implements Listener {
    public final ExoPlayerController controller;

    public PlayerEventListener(ExoPlayerController exoPlayerController) {
        this.controller = exoPlayerController;
    }

    /**
     * The callbacks with empty bodies ignore their events. media3's Listener already supplies
     * default methods for them, so these overrides add no behavior.
     */
    @Override
    public final void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters settings) {
    }

    @Override
    public final void onCues(CueGroup cueList) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaEntry, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaInfo) {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Throws if the error is null, before anything is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        String errorCodeName = error.getErrorCodeName();
        int errorCode = error.errorCode;
        // The log line joins the message, the numeric code and the code name, for example "Player
        // Error:- msg   2001  ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
        ViewBindings.log(this, "Player Error:- " + message + "   " + errorCode + "  " + errorCodeName);
        ExoPlayerController exoPlayerController = this.controller;
        // When the controller has no player, the error is only logged.
        if (exoPlayerController.player != null) {
            // 1002 is media3's behind-live-window code. Playback is restarted after the toast
            // rather than retried.
            if (errorCode == 1002) {
                int toastStyle = AppConstants.TOAST_STYLE;
                AppActivity appActivity = AppActivity.instance;
                ToastMaker.make(3000, 3, AppContext.get(), AppContext.get().getString(R.string.playback_error)).show();
                ExoPlayerController.restartPlayback(exoPlayerController);
                return;
            }
            // 2001 and 2002 are network connection failure and network timeout. The toast adds an
            // internet-connection hint before the restart.
            if (errorCode == 2001 || errorCode == 2002) {
                int toastStyle = AppConstants.TOAST_STYLE;
                AppActivity appActivity = AppActivity.instance;
                ToastMaker.make(3000, 3, AppContext.get(), StringUtils.concat(AppContext.get().getString(R.string.playback_error), " ", AppContext.get().getString(R.string.please_check_internet_connection))).show();
                ExoPlayerController.restartPlayback(exoPlayerController);
                return;
            }
            // This case is found by searching the error's text for the decoder exception's class
            // name, so only errors whose toString contains it take this path. The controller's
            // handleAudioDecoderError then runs.
            if (error.toString().contains("com.google.android.exoplayer2.ext.ffmpeg.FfmpegDecoderException")) {
                String audioIssue = "Audio track issue found. Please change the audio track to none.";
                if (audioIssue.length() != 0) {
                    int toastStyle = AppConstants.TOAST_STYLE;
                    AppActivity appActivity = AppActivity.instance;
                    toast.ToastHelper.show(3000, 3, audioIssue);
                }
                exoPlayerController.handleAudioDecoderError();
                return;
            }
            ExoPlayer playerEngine = exoPlayerController.player;
            if (playerEngine != null) {
                // The position is saved clamped at 0, so a negative position is stored as the
                // start.
                exoPlayerController.resumePosition = Math.max(0L, playerEngine.getCurrentPosition());
            }
            // Once currentVolumeStep reaches maxRetries the error is treated as final. The ready
            // state in onPlaybackStateChanged sets this counter back to 0.
            if (exoPlayerController.currentVolumeStep >= exoPlayerController.maxRetries) {
                String errorMessage = com.bumptech.glide.c_2.o0(R.string.playback_error_message);
                LinearLayout linearLayout = null;
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                if (exoPlayerBinding != null) {
                    linearLayout = exoPlayerBinding.errorLayout;
                }
                if (linearLayout != null) {
                    // The error panel and the error text are each shown only if the binding and
                    // the view exist. A missing binding skips them without failing.
                    ViewVisibility.show(linearLayout, true);
                }
                ExoPlayerBinding exoPlayerBinding2 = exoPlayerController.binding;
                TextView textView = exoPlayerBinding2 != null ? exoPlayerBinding2.errorText : null;
                if (textView != null) {
                    textView.setText(errorMessage);
                }
                // A failure to stop is printed and ignored, so the position reset and the hiding
                // of the buffering bar still run.
                try {
                    ExoPlayer playerEngine2 = exoPlayerController.player;
                    if (playerEngine2 != null) {
                        playerEngine2.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This value equals media3's C.TIME_UNSET, which marks that no resume position is
                // set.
                exoPlayerController.resumePosition = -9223372036854775807L;
                ProgressBar progressBar = exoPlayerController.bufferingBar;
                if (progressBar != null) {
                    ViewVisibility.hide(progressBar, true);
                    return;
                }
                return;
            }
            // Retry later while the retry limit is not reached
            Handler handler = exoPlayerController.uiHandler;
            // Removing any pending msgAspectHide first keeps only one queued. Errors arriving
            // within 3 s push the message later instead of stacking several.
            handler.removeMessages(exoPlayerController.msgAspectHide);
            handler.sendEmptyMessageDelayed(exoPlayerController.msgAspectHide, 3000L);
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    // Not a media3 callback any more (seeks end through onPositionDiscontinuity); kept unused.
    public final void onSeekProcessed() {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioSettings) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceDetails) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata playlistMetadata) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onCues(List cues) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        ExoPlayerController exoPlayerController = this.controller;
        // This is an identity check against the last Tracks object seen. The same object delivered
        // again produces no repeated toasts.
        if (tracks == exoPlayerController.playbackState) {
            return;
        }
        // Type 2 is video and type 1 is audio. Passing true to isTypeSupported also counts tracks
        // that exceed the device's declared capabilities, so a toast appears only when none is
        // supported even with that allowance.
        if (tracks.containsType(2) && !tracks.isTypeSupported(2, true)) {
            int toastStyle = AppConstants.TOAST_STYLE;
            AppActivity appActivity = AppActivity.instance;
            ToastMaker.make(3000, 3, AppContext.get(), AppContext.get().getString(R.string.error_unsupported_video)).show();
        }
        if (tracks.containsType(1) && !tracks.isTypeSupported(1, true)) {
            int toastStyle = AppConstants.TOAST_STYLE;
            AppActivity appActivity = AppActivity.instance;
            ToastMaker.make(3000, 3, AppContext.get(), AppContext.get().getString(R.string.error_unsupported_audio)).show();
        }
        // The tracks are stored last, so the check above compares against this set next time.
        exoPlayerController.playbackState = tracks;
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // States are media3's: 1 idle, 2 buffering, 3 ready, 4 ended. Idle is only logged.
        ViewBindings.log(this, "Player State " + state);
        boolean isMediaFile = true;
        if (state == 1) {
            ViewBindings.log(this, "Player State Idle");
            return;
        }
        ExoPlayerController exoPlayerController = this.controller;
        if (state != 2) {
            if (state != 3) {
                if (state != 4) {
                    return;
                }
                // A live stream that ends is restarted instead of being treated as finished.
                if (Intrinsics.areEqual(BasePlayerActivity2.streamType, "live")) {
                    ExoPlayerController.restartPlayback(exoPlayerController);
                    return;
                }
                // For other streams the activity is told first, and then the stream type decides
                // what the screen does.
                PlayerCallback playerCallback = exoPlayerController.playerCallback;
                if (playerCallback != null) {
                    ((BasePlayerActivity2) playerCallback).onPlaybackEnded();
                }
                String streamType = BasePlayerActivity2.streamType;
                // Only type_audio and type_video count as media files. A null or any other type
                // makes isMediaFile false.
                if (!Intrinsics.areEqual(streamType, "type_audio") && !Intrinsics.areEqual(streamType, "type_video")) {
                    isMediaFile = false;
                }
                if (isMediaFile) {
                    View view = exoPlayerController.playBackButton;
                    if (view != null) {
                        // For a media file, this simulates a click on the playback button if it
                        // exists and then shows the controller. Other types only show the
                        // PlayerView controller.
                        view.performClick();
                    }
                    exoPlayerController.showController();
                    return;
                }
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                if (exoPlayerBinding != null) {
                    PlayerView playerView = exoPlayerBinding.playerView;
                    if (playerView != null) {
                        PlayerView controllerView = playerView;
                        if (controllerView != null) {
                            controllerView.showController();
                        }
                    }
                }
                return;
            }
            // Reaching ready resets the retry counter that onPlayerError compares against
            // maxRetries.
            exoPlayerController.currentVolumeStep = 0;
            ViewVisibility.hide(exoPlayerController.bufferingBar, true);
            ExoPlayer playerCapabilities = exoPlayerController.player;
            if (playerCapabilities != null) {
                // A player that is ready but not playing is resumed.
                if (!playerCapabilities.isPlaying()) {
                    exoPlayerController.resumePlayback();
                }
                int timeoutMessage = exoPlayerController.msgTimeoutHide;
                // controlsVisible marks a pending seek to the shared BasePlayerActivity2.seekTime.
                // The flag is cleared after the seek, and this path returns before the 2 s timeout
                // message is queued.
                if (exoPlayerController.controlsVisible) {
                    try {
                        playerCapabilities.seekTo(BasePlayerActivity2.seekTime);
                        exoPlayerController.controlsVisible = false;
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                Handler handler = exoPlayerController.uiHandler;
                try {
                    // Any pending timeout message is replaced by one due in 2 s. If this throws,
                    // the exception is printed and the rest of the method is skipped.
                    handler.removeCallbacksAndMessages(Integer.valueOf(timeoutMessage));
                    handler.sendEmptyMessageDelayed(timeoutMessage, 2000L);
                    if (!playerCapabilities.isPlaying()) {
                        exoPlayerController.resumePlayback();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        // State 2, buffering, only shows the buffering bar.
        ViewVisibility.show(exoPlayerController.bufferingBar, true);
    }
}
