/*
 * Handles touches for one of three owners, picked by an action code set at construction: an
 * ExoPlayerController, an IJKPlayerHelper or a DropdownMenuEndIconDelegate. The two player cases
 * feed each event to a gesture detector, and when a finger lifts they reset gesture state and post
 * handler messages. The dropdown case toggles its popup when a finger lifts. The method returns
 * false in every case except when the IJK detector consumes the event, so touches keep
 * propagating.
 */
package app.player;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.GestureDetectorWrapper;

import app.ui.binding.ExoPlayerBinding;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.google.android.material.internal.ViewVisibility;
import app.player.DropdownMenuEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerTouchListener implements View.OnTouchListener {
    public final int action;
    public final Object target;

    public PlayerTouchListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = this.action;
        Object target = this.target;
        boolean outsideActiveWindow = false;
        switch (action) {
            case 0:
                ExoPlayerController exoPlayerController = (ExoPlayerController) target;
                Intrinsics.checkNotNullParameter(exoPlayerController, "this$0");
                GestureDetectorWrapper gestureDetector = exoPlayerController.gestureDetector;
                // Throws if the controller's gesture detector was never set, so it must be
                // initialized before touches arrive.
                if (gestureDetector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gestureDetectorCompat");
                    throw null;
                }
                gestureDetector.onTouchEvent(motionEvent);
                Handler handler = exoPlayerController.uiHandler;
                // Masking with 255 keeps the action code and drops the pointer index bits. Code 1
                // is ACTION_UP, the end of a gesture.
                if ((motionEvent.getAction() & 255) == 1) {
                    exoPlayerController.screenBrightness = -1.0f;
                    long position = exoPlayerController.lastPositionMs;
                    // The show-controls message is sent at once only when lastPositionMs is 0 or
                    // more. The volume-hide message is always rescheduled for 500 ms, replacing
                    // any pending one.
                    if (position >= 0) {
                        int showControlsMessage = exoPlayerController.msgShowControls;
                        handler.removeMessages(showControlsMessage);
                        handler.sendEmptyMessage(showControlsMessage);
                    }
                    int volumeHideMessage = exoPlayerController.msgVolumeHide;
                    handler.removeMessages(volumeHideMessage);
                    handler.sendEmptyMessageDelayed(volumeHideMessage, 500L);
                }
                // When controls are not locked, nothing more happens. When they are locked, the
                // controls button is revealed and msgHideControls is queued for 2 s later.
                if (!exoPlayerController.controlsLocked) {
                    return false;
                }
                ExoPlayerBinding exoPlayerBinding = exoPlayerController.binding;
                if (exoPlayerBinding != null) {
                    ImageButton imageButton = exoPlayerBinding.controlsButton;
                    if (imageButton != null) {
                        ViewVisibility.show(imageButton, true);
                    }
                }
                handler.sendEmptyMessageDelayed(exoPlayerController.msgHideControls, 2000L);
                return false;
            case 1:
                IJKPlayerHelper ijkPlayerHelper = (IJKPlayerHelper) target;
                int[] aspectRatios = IJKPlayerHelper.aspectRatioOptions;
                Intrinsics.checkNotNullParameter(ijkPlayerHelper, "this$0");
                // If the detector consumes the event, true is returned and the lift handling below
                // is skipped.
                if (motionEvent != null && ijkPlayerHelper.gestureDetector != null && ijkPlayerHelper.gestureDetector.onTouchEvent(motionEvent)) {
                    return true;
                }
                if ((motionEvent.getAction() & 255) == 1) {
                    // On a lift, volume and brightness are set back to -1. The same pattern as the
                    // controller case then runs on the helper's handler, using messages 3 and 4.
                    ijkPlayerHelper.volume = -1;
                    ijkPlayerHelper.brightness = -1.0f;
                    long newPosition = ijkPlayerHelper.newPosition;
                    Handler ijkHandler = ijkPlayerHelper.handler;
                    if (newPosition >= 0) {
                        ijkHandler.removeMessages(3);
                        ijkHandler.sendEmptyMessage(3);
                    }
                    ijkHandler.removeMessages(4);
                    ijkHandler.sendEmptyMessageDelayed(4, 500L);
                }
                break;
            default:
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
                delegate.getClass();
                if (motionEvent.getAction() == 1) {
                    // Taps outside 300 ms of the last toggle reset the dirty flag
                    long elapsed = System.currentTimeMillis() - delegate.dropdownPopupActivatedAt;
                    // A negative elapsed time, as after a clock change, counts as outside the
                    // window. For example, a lift 150 ms after the last toggle keeps the dirty
                    // flag, while one 400 ms after clears it.
                    if (0 > elapsed || elapsed > 300) {
                        outsideActiveWindow = true;
                    }
                    if (outsideActiveWindow) {
                        delegate.dropdownPopupDirty = false;
                    }
                    // After toggling, the flag is set and the time stored, so a second lift within
                    // 300 ms still sees the flag as true.
                    delegate.showHideDropdown();
                    delegate.dropdownPopupDirty = true;
                    delegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                    break;
                }
                break;
        }
        return false;
    }
}
