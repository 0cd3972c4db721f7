/*
 * Turns vertical drags on the player into brightness and volume changes for an ExoPlayerController
 * and shows the new level in its controls binding. onDown() clears the controller's playbackSpeed
 * field, which onScroll() uses as a running sum of vertical scroll distance. Each time that sum
 * passes 50 pixels in a mostly vertical drag, one step is applied and the sum is reset. Double
 * taps are left unhandled, and single tap-ups are always reported as consumed.
 */
package app.player;

import android.app.Activity;
import android.content.res.Resources;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.velbevel.cineplay.R;

import app.ui.binding.ExoPlayerBinding;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ExoPlayerController owner;

    public PlayerGestureListener(ExoPlayerController controller) {
        this.owner = controller;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        ha.j_2.v(e, "e");
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        ha.j_2.v(e, "e");
        // Each new gesture starts the vertical-distance sum from zero.
        this.owner.playbackSpeed = 0.0f;
        return super.onDown(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        ha.j_2.v(e1, "e1");
        ha.j_2.v(e2, "e2");
        ExoPlayerController controller = this.owner;
        controller.playbackSpeed += distanceY;
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The density is truncated before it is scaled
        int edgeMargin = (int) Resources.getSystem().getDisplayMetrics().density * 100;
        float x = e1.getX();
        float margin = edgeMargin;
        // Scrolls that start close to a screen edge are ignored
        if (!(x < margin) && !(e1.getY() < margin) && !(e1.getX() > screenWidth - edgeMargin) && !(e1.getY() > screenHeight - edgeMargin)) {
            // Only mostly vertical scrolls count, and only after more than 50 pixels have built up
            // in either direction since the last step.
            if (Math.abs(distanceX) < Math.abs(distanceY) && Math.abs(controller.playbackSpeed) > 50.0f) {
                // Left half controls the brightness, right half the volume
                if (e1.getX() < screenWidth / 2) {
                    // Dragging up makes the start Y larger than the current Y and raises
                    // brightness: a 1000-pixel drag on a 2000-pixel-high screen gives 0.1 × 0.5 =
                    // 0.05.
                    float brightnessDelta = 0.1f * ((e1.getY() - e2.getY()) / screenHeight);
                    // A negative screenBrightness means no base is cached yet, so it is read from
                    // the window once; a window value of zero or less becomes 0.5, and a positive
                    // value under 0.01 becomes 0.01.
                    if (controller.screenBrightness < 0.0f) {
                        Activity activity = controller.activity;
                        if (activity == null) {
                            ha.j_2.V0("activity");
                            throw null;
                        }
                        float currentBrightness = activity.getWindow().getAttributes().screenBrightness;
                        controller.screenBrightness = currentBrightness;
                        if (currentBrightness <= 0.0f) {
                            controller.screenBrightness = 0.5f;
                        } else if (currentBrightness < 0.01f) {
                            controller.screenBrightness = 0.01f;
                        }
                    }
                    Activity activity2 = controller.activity;
                    if (activity2 == null) {
                        ha.j_2.V0("activity");
                        throw null;
                    }
                    WindowManager.LayoutParams attrs = activity2.getWindow().getAttributes();
                    // The new level is the cached base plus this step's delta, clamped to the
                    // range 0.01 to 1.0.
                    attrs.screenBrightness = controller.screenBrightness + brightnessDelta;
                    if (attrs.screenBrightness > 1.0f) {
                        attrs.screenBrightness = 1.0f;
                    } else if (attrs.screenBrightness < 0.01f) {
                        attrs.screenBrightness = 0.01f;
                    }
                    int brightnessPercent = (int) (attrs.screenBrightness * 100);
                    ExoPlayerBinding binding = controller.controlsHolder;
                    if (binding != null) {
                        binding.brightnessText.setText(brightnessPercent + " %");
                        com.google.android.material.internal.k_2.w0(binding.brightnessLayout, true);
                        binding.brightnessProgress.setProgress(brightnessPercent);
                    }
                    Activity activity3 = controller.activity;
                    if (activity3 == null) {
                        ha.j_2.V0("activity");
                        throw null;
                    }
                    activity3.getWindow().setAttributes(attrs);
                } else {
                    // distanceY is the previous position minus the current one, so a positive
                    // value means the finger moved up.
                    boolean volumeUp = distanceY > 0.0f;
                    AudioManager audioManager = controller.audioManager;
                    if (audioManager != null) {
                        // Stream 3 is the music stream
                        int max = audioManager.getStreamMaxVolume(3);
                        int current = audioManager.getStreamVolume(3);
                        // Each step moves the volume by exactly one unit, whatever the drag
                        // length.
                        int adjust = volumeUp ? current + 1 : current - 1;
                        AudioManager audioManager2 = controller.audioManager;
                        if (audioManager2 != null) {
                            audioManager2.setStreamVolume(3, adjust, 0);
                        }
                        // The percentage comes from the volume read back after setting it; for
                        // example, 7 of 15 gives (int) 46.67 = 46.
                        int volumePercent = (int) ((float) audioManager.getStreamVolume(3) / max * 100);
                        ExoPlayerBinding binding2 = controller.controlsHolder;
                        if (binding2 != null) {
                            binding2.volumeProgress.setProgress(volumePercent);
                            // Zero percent shows as off, with the mute icon.
                            String volumeText = volumePercent == 0 ? "off" : volumePercent + "%";
                            binding2.volumeText.setText(volumeText);
                            int drawableRes = volumePercent == 0 ? R.drawable.ic_volume_mute : R.drawable.ic_volume;
                            binding2.volumeIcon.setImageResource(drawableRes);
                            com.google.android.material.internal.k_2.w0(binding2.volumeLayout, true);
                        }
                    }
                }
                controller.playbackSpeed = 0.0f;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        // Scrolls that start inside the margin return false without touching brightness or volume.
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        ha.j_2.v(e, "e");
        return true;
    }
}
