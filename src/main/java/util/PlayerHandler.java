/*
 * Runs player UI steps on the given Looper, sending each message's what code to one of two player
 * types chosen at construction. Callers post codes, often delayed, and the branches read and write
 * the target's state. The media3 branch uses the controller's binding, lock flag, player, retry
 * counter and resume position. The IJK branch uses the helper's progress, seek position and retry
 * count. Codes a branch does not know are ignored.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.player.ExoPlayerController;
import app.ui.binding.ExoPlayerBinding;
import app.ui.binding.IjkPlayerBinding;

/**
 * The message loop of a player, built with the player and a selector: 7 for the media3
 * controller (ExoPlayerController), 9 for the IJK video view (IJKPlayerHelper).
 * <p>
 * Media3: 1 hides the volume and brightness boxes, 2 shows the controls, 3 hides the lock button
 * of locked controls, 4 hides the seek box, 5 hides the controls once playback is ready, 6 and 7
 * try the stream again after an error (counted in currentVolumeStep, from resumePosition).
 * <p>
 * IJK: 1 moves the progress line once a second while the controls show and the video plays, 3
 * plays from where a seek swipe ended, 4 hides the volume and brightness boxes, 7 hides the
 * controls after their time-out, 8 opens the video again after an error or a lost
 * connection (counting the retries) and 9 hides the lock button again.
 */
public final class PlayerHandler extends Handler {
    public static final int KIND_EXO = 7;
    public static final int KIND_IJK = 9;

    /**
     * Cast in handleMessage to the type that kind selects; a mismatched pair fails with
     * ClassCastException on the first message.
     */
    public final Object target;
    public final int kind;

    public PlayerHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // Only KIND_EXO takes the media3 path; every other kind, not just KIND_IJK, is treated as
        // IJK.
        if (kind == KIND_EXO) {
            handleExo((ExoPlayerController) target, message.what);
        } else {
            handleIjk((IJKPlayerHelper) target, message.what);
        }
    }

    private void handleExo(ExoPlayerController controller, int what) {
        // The binding may be null, so every code that touches its views checks it first; codes 2,
        // 6 and 7 do not use it.
        ExoPlayerBinding binding = controller.controlsHolder;
        switch (what) {
            case 1:
                if (binding != null) {
                    k_2.U(binding.volumeLayout, true);
                    k_2.U(binding.brightnessLayout, true);
                }
                return;
            case 2:
                controller.showController();
                return;
            case 3:
                // While the controls are unlocked, the lock button is left alone.
                if (binding != null && controller.controlsLocked) {
                    k_2.U(binding.lockButton, true);
                }
                return;
            case 4:
                if (binding != null) {
                    k_2.U(binding.seekLayout, true);
                }
                return;
            case 5:
                if (binding != null) {
                    binding.playerView.hideController();
                }
                return;
            case 6:
            case 7: {
                ExoPlayer player = controller.player;
                // Without a player there is nothing to restart, and the counter is not raised
                // either.
                if (player == null) {
                    return;
                }
                controller.currentVolumeStep += 1;
                // A resume position of 0 or below skips the seek, so the stream restarts wherever
                // prepare leaves it.
                if (controller.resumePosition > 0L) {
                    player.seekTo(controller.resumePosition);
                }
                player.prepare();
                player.setPlayWhenReady(true);
                return;
            }
            default:
        }
    }

    private void handleIjk(IJKPlayerHelper helper, int what) {
        switch (what) {
            case 1: {
                int position = helper.updateProgress();
                // The loop stops by itself once the controls hide or playback pauses; e.g. a
                // position of 2350 schedules the next tick 650 later, landing on 3000.
                if (helper.getControlsShowing() && helper.isPlaying()) {
                    // The next tick lands on the next whole second of the position.
                    sendEmptyMessageDelayed(1, 1000 - (position % 1000));
                }
                return;
            }
            case 3:
                // The end of a seek swipe: the position it reached is played from.
                if (helper.newPosition >= 0L) {
                    helper.seekTo((int) helper.newPosition);
                    helper.newPosition = -1L;
                }
                return;
            case 4: {
                IjkPlayerBinding binding = helper.getBinding();
                if (binding != null) {
                    k_2.U(binding.layoutVolumeBox, true);
                    k_2.U(binding.layoutBrightnessBox, true);
                }
                return;
            }
            case 7:
                helper.hideControls();
                return;
            case 8:
                // At most five retries: counts 0 to 4 reopen the video and become 1 to 5, after
                // which further errors are ignored here, and nothing in this class resets the
                // count.
                if (helper.getRetryCount() < 5) {
                    helper.setRetryCount(helper.getRetryCount() + 1);
                    helper.openVideo();
                    helper.start();
                }
                return;
            case 9: {
                IjkPlayerBinding binding = helper.getBinding();
                if (binding != null) {
                    k_2.U(binding.lockButton, true);
                }
                return;
            }
            default:
        }
    }
}
