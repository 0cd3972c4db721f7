/*
 * Receives the IJK media player's events and turns them into changes on the shared
 * IJKPlayerHelper: state fields, video size, buffer percentage, subtitle display and status codes
 * passed to onPlayerStatusChanged. Completion, error, info and prepared events are also forwarded
 * to the listeners stored on the helper. Info and prepared events are forwarded before the size or
 * status updates, while completion and error are forwarded after the state change. Video size
 * flows from the player into helper fields and then into the render view. Subtitle text is
 * stripped of style tags, sized from preferences and shown in helper.subtitleDisplay.
 */
package app.player.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import callback.PlayerCallback;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import kotlin.jvm.internal.Intrinsics;

import app.player.BasePlayerActivity2;

import app.prefs.AppPreferences;

import render.RenderView;

import kotlin.text.StringsKt;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public final class PlayerEventListener implements IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnTimedTextListener {

    /**
     * Every callback writes to this helper, so it must be non-null.
     */
    public final IJKPlayerHelper playerHelper;

    public PlayerEventListener(IJKPlayerHelper helper) {
        this.playerHelper = helper;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(IMediaPlayer player, int percent) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Only stores the value; nothing else reacts to it here.
        helper.currentBufferPercentage = percent;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener
    public final void onCompletion(IMediaPlayer player) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Current and target state are both set to 5 before either callback runs, so both
        // callbacks see the finished state.
        helper.currentState = 5;
        helper.targetState = 5;
        PlayerCallback playerCallback = helper.controlsCallback;
        if (playerCallback != null) {
            ((BasePlayerActivity2) playerCallback).onPlaybackEnded();
        }
        // The outside listener receives helper.mediaPlayer rather than the player argument.
        IMediaPlayer.OnCompletionListener onCompletionListener = helper.onCompletionListener;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(helper.mediaPlayer);
        }
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener
    public final boolean onError(IMediaPlayer player, int what, int extra) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Example: what = 1 and extra = -1004 log "Error: 1,-1004".
        String message = "Error: " + what + "," + extra;
        Log.d(helper.tag, message);
        // Both states become -1, and onPlayerStatusChanged(-1) runs before the outside listener is
        // told.
        helper.currentState = -1;
        helper.targetState = -1;
        helper.onPlayerStatusChanged(-1);
        IMediaPlayer.OnErrorListener onErrorListener = helper.onErrorListener;
        if (onErrorListener != null) {
            onErrorListener.onError(helper.mediaPlayer, what, extra);
        }
        // Reports the error as handled, whatever the forwarded listener returns.
        return true;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener
    public final boolean onInfo(IMediaPlayer player, int what, int extra) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // The outside listener sees every code first, and its return value is ignored.
        IMediaPlayer.OnInfoListener onInfoListener = helper.onInfoListener;
        if (onInfoListener != null) {
            onInfoListener.onInfo(player, what, extra);
        }
        String tag = helper.tag;
        // Status codes passed on: 3 and 10002 give 2, 701 gives 10, 702 gives 6 and 10005 gives 1;
        // other codes are only logged or ignored.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START /* 3 */:
                helper.onPlayerStatusChanged(2);
                Log.d(tag, "MEDIA_INFO_VIDEO_RENDERING_START:");
                return true;
            case IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED /* 10001 */:
                // The rotation is stored in the helper even when no render view exists.
                helper.videoRotation = extra;
                Log.d(tag, "MEDIA_INFO_VIDEO_ROTATION_CHANGED: " + extra);
                RenderView renderView = helper.renderView;
                if (renderView != null) {
                    renderView.setVideoRotation(extra);
                    break;
                }
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END /* 702 */:
                helper.onPlayerStatusChanged(6);
                Log.d(tag, "MEDIA_INFO_BUFFERING_END:");
                return true;
            case IMediaPlayer.MEDIA_INFO_NETWORK_BANDWIDTH /* 703 */:
                Log.d(tag, "MEDIA_INFO_NETWORK_BANDWIDTH: " + extra);
                break;
            case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING /* 800 */:
                Log.d(tag, "MEDIA_INFO_BAD_INTERLEAVING:");
                break;
            case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE /* 802 */:
                Log.d(tag, "MEDIA_INFO_METADATA_UPDATE:");
                break;
            case IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START /* 10002 */:
                helper.onPlayerStatusChanged(2);
                Log.d(tag, "MEDIA_INFO_AUDIO_RENDERING_START:");
                return true;
            case IMediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE /* 901 */:
                Log.d(tag, "MEDIA_INFO_UNSUPPORTED_SUBTITLE:");
                break;
            case IMediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT /* 902 */:
                Log.d(tag, "MEDIA_INFO_SUBTITLE_TIMED_OUT:");
                break;
            default:
                // Codes not matched by the outer switch fall through to nested switches for 700,
                // 701, 801 and 10005; any other code returns true with no action.
                switch (what) {
                    case 700:
                        Log.d(tag, "MEDIA_INFO_VIDEO_TRACK_LAGGING:");
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START /* 701 */:
                        helper.onPlayerStatusChanged(10);
                        Log.d(tag, "MEDIA_INFO_BUFFERING_START:");
                        return true;
                    default:
                        switch (what) {
                            case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE /* 801 */:
                                Log.d(tag, "MEDIA_INFO_NOT_SEEKABLE:");
                                break;
                            case 10005:
                                helper.onPlayerStatusChanged(1);
                                Log.d(tag, "MEDIA_INFO_OPEN_INPUT:");
                                return true;
                        }
                }
        }
        // Every path through this method returns true.
        return true;
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener
    public final void onPrepared(IMediaPlayer mp) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        System.currentTimeMillis();
        // State 2 is set and the outside prepared listener runs before videoWidth and videoHeight
        // are refreshed, so that listener still sees the previous size.
        helper.currentState = 2;
        IMediaPlayer.OnPreparedListener onPreparedListener = helper.onPreparedListener;
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(helper.mediaPlayer);
        }
        helper.videoWidth = mp.getVideoWidth();
        helper.videoHeight = mp.getVideoHeight();
        // A pending seekWhenPrepared is applied here but not cleared in this method; zero means no
        // seek.
        int seekPosition = helper.seekWhenPrepared;
        if (seekPosition != 0) {
            helper.seekTo(seekPosition);
        }
        // With no video size, for example audio only, render setup is skipped and playback starts
        // only if targetState is 3.
        if (helper.videoWidth == 0 || helper.videoHeight == 0) {
            if (helper.targetState == 3) {
                helper.start();
                return;
            }
            return;
        }
        // When renderView is null but the size is known, nothing starts here even if targetState
        // is 3.
        RenderView renderView = helper.renderView;
        if (renderView != null) {
            int width = helper.videoWidth;
            int height = helper.videoHeight;
            renderView.setVideoSize(width, height);
            renderView.setVideoSampleAspectRatio(helper.videoSarNum, helper.videoSarDen);
            // When the render view still has to resize, playback continues once the surface matches the video size.
            if (!renderView.shouldWaitForResize() || (helper.surfaceWidth == width && helper.surfaceHeight == height)) {
                // Reached when the render view needs no resize, or when the surface already equals
                // the video size, such as a 1920x1080 video on a 1920x1080 surface; otherwise
                // nothing starts here.
                if (helper.targetState == 3) {
                    helper.start();
                } else {
                    // When not asked to start, the controls are left alone if the player is
                    // playing, or if it is at position 0 or less with no pending seek; a paused
                    // stream with a seek or some progress calls hideControlsAndShow.
                    if (helper.isPlaying() || (seekPosition == 0 && helper.getCurrentPosition() <= 0)) {
                        return;
                    }
                    helper.hideControlsAndShow();
                }
            }
        }
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(IMediaPlayer mp) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Seek completion changes no helper state here.
        System.currentTimeMillis();
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnTimedTextListener
    public final void onTimedText(IMediaPlayer mp, IjkTimedText text) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // A null timed text hides the subtitle view, since 8 is GONE.
        if (text == null) {
            View subtitle = helper.subtitleDisplay;
            if (subtitle != null) {
                subtitle.setVisibility(8);
                return;
            }
            return;
        }
        String rawText = text.getText();
        // Throws if the cue text is null.
        Intrinsics.checkNotNullExpressionValue(rawText, "text.text");
        // Strip bold, italic and colour tags from the subtitle text.
        String cleanText = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(rawText, "{\\b1}", "", false), "{\\b0}", "", false), "{\\i1}", "", false), "{\\i0}", "", false), "{\\c}", "", false);
        // The size read is wrapped so that any failure is only printed and the text is still
        // shown.
        try {
            TextView subtitle = helper.subtitleDisplay;
            if (subtitle != null) {
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP; the size comes from subtitleFontSize and
                // defaults to 20 when the key is missing or before preferences exist.
                subtitle.setTextSize(2, sharedPreferences != null ? sharedPreferences.getInt("subtitleFontSize", 20) : 20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View visibleView = helper.subtitleDisplay;
        if (visibleView != null) {
            // 0 is VISIBLE; the view is shown before its text is set.
            visibleView.setVisibility(0);
        }
        TextView textView = helper.subtitleDisplay;
        if (textView != null) {
            textView.setText(cleanText);
        }
    }

    @Override // tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sarNum, int sarDen) {
        int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
        IJKPlayerHelper helper = this.playerHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        // Dimensions and sample aspect ratio are read again from the player, not taken from the
        // callback arguments.
        helper.videoWidth = player.getVideoWidth();
        helper.videoHeight = player.getVideoHeight();
        helper.videoSarNum = player.getVideoSarNum();
        helper.videoSarDen = player.getVideoSarDen();
        // A zero width or height leaves the render view and the layout untouched, though the
        // fields keep the zero.
        if (helper.videoWidth != 0 && helper.videoHeight != 0) {
            RenderView renderView = helper.renderView;
            if (renderView != null) {
                renderView.setVideoSize(helper.videoWidth, helper.videoHeight);
            }
            RenderView currentRenderView = helper.renderView;
            if (currentRenderView != null) {
                currentRenderView.setVideoSampleAspectRatio(helper.videoSarNum, helper.videoSarDen);
            }
            // Lets the helper view measure itself again for the new video size.
            helper.requestLayout();
        }
    }
}
