/*
 * Receives surface lifecycle events from a render view and keeps the player's surface state in
 * step with them. Each handler first ignores events whose holder belongs to a render view other
 * than the player's current one. Creation stores the holder and either binds it to an existing
 * media player or opens the video. A size change records the surface size and may seek and start
 * playback, and destruction clears the holder and detaches the display.
 */
package app.player.ui;

import android.util.Log;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import kotlin.jvm.internal.Intrinsics;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import render.DisplayHolder;
import render.RenderView;
import render.SurfaceHolderCallback;

public final class SurfaceCallback implements SurfaceHolderCallback {
    public final IJKPlayerHelper player;

    public SurfaceCallback(IJKPlayerHelper ijkPlayerHelper) {
        this.player = ijkPlayerHelper;
    }

    public final void onSurfaceChanged(DisplayHolder surfaceHolder, int width, int height) {
        boolean sizeReady;
        // Reference comparison: a holder from another render view is logged and ignored, so it
        // cannot overwrite the current surface size.
        if (surfaceHolder.getRenderView() != this.player.renderView) {
            Log.e(this.player.tag, "onSurfaceChanged: unmatched render callback\n");
            return;
        }
        IJKPlayerHelper ijkPlayerHelper = this.player;
        ijkPlayerHelper.surfaceWidth = width;
        ijkPlayerHelper.surfaceHeight = height;
        boolean targetPlaying = (ijkPlayerHelper.targetState == 3);
        RenderView renderView = ijkPlayerHelper.renderView;
        Intrinsics.checkNotNull(renderView);
        // Start only once the surface matches the video size when the render view waits for a resize
        if (!renderView.shouldWaitForResize() || (this.player.videoWidth == width && this.player.videoHeight == height)) {
            sizeReady = true;
        } else {
            sizeReady = false;
        }
        if (this.player.mediaPlayer != null && targetPlaying && sizeReady) {
            IJKPlayerHelper ijkPlayerHelper2 = this.player;
            int seekPosition = ijkPlayerHelper2.seekWhenPrepared;
            // A saved position of zero means no seek; otherwise the player seeks there before
            // start.
            if (seekPosition != 0) {
                ijkPlayerHelper2.seekTo(seekPosition);
            }
            this.player.start();
        }
    }

    public final void onSurfaceCreated(DisplayHolder surfaceHolder) {
        if (surfaceHolder.getRenderView() != this.player.renderView) {
            Log.e(this.player.tag, "onSurfaceCreated: unmatched render callback\n");
            return;
        }
        // The holder is stored before openVideo is called.
        this.player.displayHolder = surfaceHolder;
        IMediaPlayer mediaPlayer = this.player.mediaPlayer;
        if (mediaPlayer != null) {
            surfaceHolder.bindPlayer(mediaPlayer);
            return;
        }
        this.player.openVideo();
    }

    public final void onSurfaceDestroyed(DisplayHolder surfaceHolder) {
        if (surfaceHolder.getRenderView() != this.player.renderView) {
            Log.e(this.player.tag, "onSurfaceDestroyed: unmatched render callback\n");
            return;
        }
        this.player.displayHolder = null;
        IMediaPlayer mediaPlayer = this.player.mediaPlayer;
        if (mediaPlayer != null) {
            // Only the display is detached; the media player itself is kept and not released here.
            mediaPlayer.setDisplay(null);
        }
    }
}
