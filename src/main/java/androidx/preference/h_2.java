/*
 * Connects a SeekBar to IJKPlayerHelper. A user drag turns the bar's progress into a target
 * position and flags it for seeking. Touch start and touch end set how long the controller stays
 * shown.
 */
package androidx.preference;

import android.widget.SeekBar;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * The seek bar listener of the IJK video view. The bar runs from 0 to 1000 (per mille of the
 * duration): a drag keeps the position it points at for the next progress tick to seek to, and
 * keeps the controls up while the finger is on the bar.
 */
public final class h_2 implements SeekBar.OnSeekBarChangeListener {
    /** How long the controls stay while the bar is dragged, in ms. */
    public static final long DRAG_TIMEOUT = 3_600_000L;
    /**
     * After the finger lifts, the controls stay for 9000 ms, nine seconds.
     */
    public static final long AFTER_DRAG_TIMEOUT = 9_000L;

    public final IJKPlayerHelper helper;

    public h_2(IJKPlayerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are skipped, so setting the progress in code never
        // schedules a seek.
        if (!fromUser) {
            return;
        }
        int duration = helper.getDuration();
        // With a duration of zero or less, a drag does nothing.
        if (duration <= 0) {
            return;
        }
        // The product is computed as a long: a duration of 7,200,000 at progress 500 gives
        // 3,600,000,000, past the int range, before dividing down to 3,600,000.
        helper.setCurrentPositionSeekbar((int) ((long) duration * progress / 1000L));
        helper.setSeekBarProgress(true);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        helper.showController(DRAG_TIMEOUT);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        helper.updateProgress();
        helper.showController(AFTER_DRAG_TIMEOUT);
    }
}
