/*
 * Handles taps on the player's on-screen controls, with one listener instance per control and the
 * action index deciding what a tap does. Each branch works through the shared IJKPlayerHelper.
 * Most branches either forward to its controlsCallback, cast to BasePlayerActivity2, or change the
 * helper's own state. Skip-next, skip-previous and aspect-ratio taps act only while the controls
 * are visible; a tap while they are hidden just calls hideControlsAndShow. The aspect branch also
 * updates the render view, an on-screen label, the stored preference and a delayed task on the
 * helper's uiHandler.
 */
package app.player.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ViewRunnable;

import app.ui.binding.IjkPlayerBinding;

import callback.PlayerCallback;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import kotlin.jvm.internal.Intrinsics;

import app.player.BasePlayerActivity2;

import app.prefs.AppPreferences;

import render.RenderView;

public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * Every branch reads or changes this helper, so it must be non-null or each branch fails at
     * its null check.
     */
    public final IJKPlayerHelper playerHelper;
    /**
     * 0 shows controls, 1 plays the next item, 2 the previous item, 3 calls loadStreamData(true),
     * 4 cycles the aspect ratio, 5 toggles the lock and 6 calls seekByTenSeconds(true); any other
     * value calls seekByTenSeconds(false) on the bound player.
     */
    public final int action;

    public PlayerControlClickListener(IJKPlayerHelper helper, int action) {
        this.playerHelper = helper;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The action index selects which control this listener serves.
        switch (action) {
            case 0: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                PlayerCallback playerCallback = helper.controlsCallback;
                // The cast needs controlsCallback to be a BasePlayerActivity2, or it throws
                // ClassCastException; a null callback makes the tap do nothing.
                if (playerCallback != null) {
                    ((BasePlayerActivity2) playerCallback).showControls();
                    return;
                }
                return;
            }
            case 1: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // While the controls are hidden, the tap does not skip; it only calls
                // hideControlsAndShow, so skipping needs the controls on screen.
                if (helper.isControlsVisible()) {
                    PlayerCallback playerCallback = helper.controlsCallback;
                    if (playerCallback != null) {
                        ((BasePlayerActivity2) playerCallback).loadStreamData(false);
                    }
                    // The static seekTime is zeroed after loadStreamData(false) and before
                    // playNextItem, so anything that reads it during playNextItem sees 0; keep
                    // this order.
                    BasePlayerActivity2.seekTime = 0L;
                    // controlsCallback is read again rather than reused, so a callback cleared
                    // during loadStreamData is seen as null here.
                    PlayerCallback nextCallback = helper.controlsCallback;
                    if (nextCallback != null) {
                        ((BasePlayerActivity2) nextCallback).playNextItem();
                    }
                } else {
                    helper.hideControlsAndShow();
                }
                return;
            }
            case 2: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                if (helper.isControlsVisible()) {
                    PlayerCallback playerCallback = helper.controlsCallback;
                    if (playerCallback != null) {
                        ((BasePlayerActivity2) playerCallback).loadStreamData(false);
                    }
                    // Same reset and order as the next-item branch, ending in playPreviousItem.
                    BasePlayerActivity2.seekTime = 0L;
                    PlayerCallback previousCallback = helper.controlsCallback;
                    if (previousCallback != null) {
                        ((BasePlayerActivity2) previousCallback).playPreviousItem();
                    }
                } else {
                    helper.hideControlsAndShow();
                }
                return;
            }
            case 3: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                PlayerCallback playerCallback = helper.controlsCallback;
                if (playerCallback != null) {
                    ((BasePlayerActivity2) playerCallback).loadStreamData(true);
                    return;
                }
                return;
            }
            case 4: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // With the controls hidden, the mode is left unchanged and the tap only calls
                // hideControlsAndShow.
                if (helper.isControlsVisible()) {
                    // Cycle through the six aspect ratio modes.
                    int mode = helper.aspectRatioMode = (helper.aspectRatioMode + 1) % 6;
                    // Example: mode 5 becomes (5 + 1) % 6 = 0, so the choice wraps to the first
                    // entry; aspectRatioOptions needs at least six entries for index 5.
                    helper.aspectRatio = IJKPlayerHelper.aspectRatioOptions[mode];
                    // Mode and aspectRatio change even without a render view, but the label, the
                    // preference and the delayed task below run only when renderView is set.
                    if (helper.renderView != null) {
                        Activity activity = helper.activity;
                        String label = "";
                        // A missing activity throws the uninitialised-property exception, so the
                        // throw null after it is never reached.
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        TextView textView = (TextView) activity.findViewById(R.id.tvAspectRatioText);
                        RenderView renderView = helper.renderView;
                        if (renderView != null) {
                            renderView.setAspectRatio(helper.aspectRatio);
                        }
                        // Modes 0 to 3 use localized strings and modes 4 and 5 use fixed ratio
                        // text; for any other mode the label stays empty.
                        switch (helper.aspectRatioMode) {
                            case 0:
                                label = helper.getResources().getString(R.string.fit_parent);
                                break;
                            case 1:
                                label = helper.getResources().getString(R.string.fill_parent);
                                break;
                            case 2:
                                label = helper.getResources().getString(R.string.wrap_parent);
                                break;
                            case 3:
                                label = helper.getResources().getString(R.string.match_parent);
                                break;
                            case 4:
                                label = "16:9";
                                break;
                            case 5:
                                label = "4:3";
                                break;
                        }
                        Intrinsics.checkNotNullExpressionValue(label, "when (mCurrentAspectRati… else -> \"\"\n            }");
                        if (textView != null) {
                            textView.setText(label);
                        }
                        // The new mode is stored under ijkAspectRatio with apply, which writes
                        // asynchronously; nothing is stored while AppPreferences.editor is null.
                        int savedMode = helper.aspectRatioMode;
                        SharedPreferences.Editor editor = AppPreferences.editor;
                        if (editor != null) {
                            editor.putInt("ijkAspectRatio", savedMode);
                            editor.apply();
                        }
                        if (textView != null) {
                            textView.setVisibility(0);
                        }
                        Handler handler = helper.uiHandler;
                        if (handler != null) {
                            // All pending callbacks and messages on uiHandler are cleared first,
                            // so a task queued by an earlier tap cannot act on the label before
                            // the new three-second delay ends.
                            handler.removeCallbacksAndMessages(null);
                        }
                        Handler delayHandler = helper.uiHandler;
                        if (delayHandler != null) {
                            // Posts a ViewRunnable for the label 3000 ms later; without a
                            // uiHandler nothing is scheduled, and nothing in this listener hides
                            // the label.
                            delayHandler.postDelayed(new ViewRunnable(26, textView), 3000L);
                        }
                    }
                } else {
                    helper.hideControlsAndShow();
                }
                return;
            }
            case 5: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                helper.toggleLock();
                return;
            }
            case 6: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // Forward seek acts on the helper directly, unlike the default branch.
                helper.seekByTenSeconds(true);
                return;
            }
            default: {
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                IJKPlayerHelper helper = this.playerHelper;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // Backward seek goes through binding.ijkPlayer rather than the helper; a null
                // binding or player makes the tap do nothing.
                IjkPlayerBinding ijkPlayerBinding = helper.binding;
                IJKPlayerHelper boundPlayer;
                if (ijkPlayerBinding != null && (boundPlayer = ijkPlayerBinding.ijkPlayer) != null) {
                    boundPlayer.seekByTenSeconds(false);
                }
                return;
            }
        }
    }
}
