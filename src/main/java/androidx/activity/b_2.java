/*
 * Runnable whose kind picks the job. Kind 27 advances an auto-play countdown on its view model and
 * posts itself again. Kind 25 applies the summed rewind or forward jump to an IJK player and then
 * updates its centre text. Any other kind does nothing.
 */
package androidx.activity;

import com.google.android.material.internal.k_2;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

import app.ui.binding.IjkPlayerBinding;

/**
 * A runnable with a selector. 25 (IJK video view, posted 2 s after the last rewind or forward
 * press): seeks by the seconds the presses added up to, from the current position and within
 * the video, then clears the sum and hides the "+10s" text.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 27) {
            autoPlayTick((com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel) target);
            return;
        }
        if (kind == 25) {
            IJKPlayerHelper helper = (IJKPlayerHelper) target;
            int skip = helper.getRewindForwardSkipMilliseconds();
            // The sum is cleared before seeking, so presses that arrive after this run start a new
            // sum.
            helper.setRewindForwardSkipMilliseconds(0);
            // Example: at position 5,000 ms a skip of -10,000 gives -5,000, which the max below
            // raises to 0. At 58,000 ms, +10,000 in a 60,000 ms video gives 68,000, which is
            // capped at 60,000.
            int position = helper.getCurrentPosition() + skip;
            int duration = helper.getDuration();
            // A duration of 0 or less is treated as unknown, so no upper cap is applied.
            if (duration > 0 && position > duration) {
                position = duration;
            }
            helper.seekTo(Math.max(0, position));
            IjkPlayerBinding binding = helper.getBinding();
            if (binding != null) {
                k_2.U(binding.tvCenterText, true);
            }
        }
    }

    /**
     * 27 (the auto-play dialog's countdown, AutoPlayDialogFragment.setupListeners): one tick every
     * 100 ms for 10 s; each tick posts the share done (0 to 100, FabButton's scale) to dataLiveData,
     * and the last one posts true to eventLiveData (the dialog then plays the next episode). The
     * runnable stays the view model's pendingTask, so cancelPendingTask stops it.
     */
    private void autoPlayTick(com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel viewModel) {
        viewModel.tickCount++;
        // Each tick adds one, so after 50 ticks the posted value is 50; the min keeps it at 100 or
        // below.
        viewModel.dataLiveData.setValue(Math.min(100f, viewModel.tickCount));
        if (viewModel.tickCount >= 100) {
            // pendingTask is cleared before the event is posted, and returning without reposting
            // ends the chain.
            viewModel.pendingTask = null;
            viewModel.eventLiveData.setValue(true);
            return;
        }
        // The same instance is reposted, so only one runnable is ever queued for this countdown.
        viewModel.mainHandler.postDelayed(this, 100L);
    }
}
