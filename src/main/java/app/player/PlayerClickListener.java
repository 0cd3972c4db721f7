/*
 * Routes clicks on player controls to an ExoPlayerController, choosing the behavior from an action
 * code fixed at construction. The actions are: show controls, skip to the next or previous item,
 * reload the stream, cycle the video resize mode, or run a default handler. Wherever a path calls
 * into the activity, it casts the controller's playerCallback to BasePlayerActivity2. The skip
 * paths share the static BasePlayerActivity2.seekTime and the controller's controlsVisible flag
 * with the ready-state handling in PlayerEventListener.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.IndexedRunnable;
import androidx.media3.ui.PlayerView;

import androidx.media3.ui.PlayerControlView;
import app.ui.binding.ExoPlayerBinding;

import callback.PlayerCallback;

import com.velbevel.cineplay.R;
import com.google.android.material.internal.ViewVisibility;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final ExoPlayerController controller;

    public PlayerClickListener(ExoPlayerController exoPlayerController, int action) {
        this.action = action;
        this.controller = exoPlayerController;
    }

    @Override
    public final void onClick(View view) {
        // This is the default message. It stays in place for resize mode 0, which is fit.
        int messageRes = R.string.exo_fit;
        ExoPlayerController exoPlayerController = this.controller;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                // The callback is cast to BasePlayerActivity2, so any other PlayerCallback
                // implementation would throw ClassCastException here.
                PlayerCallback playerCallback = exoPlayerController.playerCallback;
                if (playerCallback != null) {
                    ((BasePlayerActivity2) playerCallback).showControls();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                PlayerView playerView;
                PlayerView controllerView;
                boolean controllerVisible = false;
                // Skipping happens only when the controller is fully shown. A first tap on a
                // hidden controller just reveals it, so that tap does not change the item.
                if (exoPlayerBinding != null && (playerView = exoPlayerBinding.playerView) != null && (controllerView = playerView) != null && controllerView.isControllerFullyVisible()) {
                    controllerVisible = true;
                }
                if (controllerVisible) {
                    PlayerCallback playerCallback2 = exoPlayerController.playerCallback;
                    if (playerCallback2 != null) {
                        ((BasePlayerActivity2) playerCallback2).loadStreamData(false);
                    }
                    // Resetting seekTime and clearing controlsVisible keeps the ready-state
                    // handler in PlayerEventListener from seeking the new item to a stored
                    // position.
                    BasePlayerActivity2.seekTime = 0L;
                    exoPlayerController.controlsVisible = false;
                    PlayerCallback playerCallback3 = exoPlayerController.playerCallback;
                    if (playerCallback3 != null) {
                        ((BasePlayerActivity2) playerCallback3).playNextItem();
                    }
                } else {
                    exoPlayerController.showController();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                ExoPlayerBinding exoPlayerBinding2 = exoPlayerController.binding;
                PlayerView playerView2;
                PlayerView controllerView2;
                boolean controllerVisible2 = (exoPlayerBinding2 == null || (playerView2 = exoPlayerBinding2.playerView) == null || (controllerView2 = playerView2) == null || !controllerView2.isControllerFullyVisible()) ? false : true;
                // This works like action 1 but moves to the previous item.
                if (controllerVisible2) {
                    PlayerCallback playerCallback4 = exoPlayerController.playerCallback;
                    if (playerCallback4 != null) {
                        ((BasePlayerActivity2) playerCallback4).loadStreamData(false);
                    }
                    BasePlayerActivity2.seekTime = 0L;
                    exoPlayerController.controlsVisible = false;
                    PlayerCallback playerCallback5 = exoPlayerController.playerCallback;
                    if (playerCallback5 != null) {
                        ((BasePlayerActivity2) playerCallback5).playPreviousItem();
                    }
                } else {
                    exoPlayerController.showController();
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                PlayerCallback playerCallback6 = exoPlayerController.playerCallback;
                // Action 3 reloads the stream with true, while the skip paths pass false before
                // changing item.
                if (playerCallback6 != null) {
                    ((BasePlayerActivity2) playerCallback6).loadStreamData(true);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                // If there is no preferences object or no saved value, index 1 is assumed.
                int savedIndex = sharedPreferences != null ? sharedPreferences.getInt("exoAspectRatio", 1) : 1;
                // Cycle to the next resize mode, wrapping around at the end
                int nextIndex = savedIndex != exoPlayerController.defaultTrackIndexes.length - 1 ? savedIndex + 1 : 0;
                // Worked example: with five entries and a saved index of 4, nextIndex wraps to 0.
                // With a saved index of 1 it becomes 2, and the mode is read from
                // defaultTrackIndexes at that position.
                int resizeMode = exoPlayerController.defaultTrackIndexes[nextIndex];
                ExoPlayerBinding exoPlayerBinding3 = exoPlayerController.binding;
                // With no binding nothing happens, not even saving the new index, so the next
                // click starts from the same saved index.
                if (exoPlayerBinding3 != null) {
                    exoPlayerBinding3.playerView.setResizeMode(resizeMode);
                    // The modes follow media3's resize constants: 1 is fixed width, 2 fixed
                    // height, 3 fill and 4 zoom. Any other value keeps the fit message.
                    if (resizeMode != 0) {
                        if (resizeMode == 1) {
                            messageRes = R.string.exo_fixed_width;
                        } else if (resizeMode == 2) {
                            messageRes = R.string.exo_fixed_height;
                        } else if (resizeMode == 3) {
                            messageRes = R.string.exo_fill;
                        } else {
                            messageRes = resizeMode != 4 ? R.string.exo_fit : R.string.exo_zoom;
                        }
                    }
                    Context activity = exoPlayerController.activity;
                    if (activity == null) {
                        // This throws if the controller's activity has not been set, after the
                        // resize mode has already been applied to the view.
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    String string = activity.getResources().getString(messageRes);
                    TextView messageText = exoPlayerBinding3.messageText;
                    messageText.setText(string);
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        // Only the index is stored, not the mode. If the editor is null, the
                        // choice is not kept for the next click.
                        editor.putInt("exoAspectRatio", nextIndex);
                        editor.apply();
                    }
                    ViewVisibility.show(messageText, true);
                    Handler handler = exoPlayerController.uiHandler;
                    // Clears pending work tied to the msgVolumeHide token, then posts a runnable
                    // built with the binding to run 3 s later.
                    handler.removeCallbacksAndMessages(exoPlayerController.msgVolumeHide);
                    handler.postDelayed(new IndexedRunnable(24, exoPlayerBinding3), 3000L);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                // Any other action code goes to handleDefaultClick.
                exoPlayerController.handleDefaultClick();
                return;
        }
    }
}
