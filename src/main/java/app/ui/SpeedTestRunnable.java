/*
 * Runnable that updates the speed test's start button for one test stage, selected by the int
 * fixed at construction. Value 0 labels the button with the ping text. Value 1 re-enables it with
 * the restart text. Value 2 does the same after a long "No Connection..." toast. Any other value
 * shows the host-problem text without changing whether the button is enabled. It touches views, so
 * it must run on the main thread.
 */
package app.ui;

import android.widget.Toast;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.SpeedTestActivity;

import app.ui.binding.SpeedTestBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestRunnable implements Runnable {
    public final int $id;
    public final SpeedTestActivity this$0;

    public SpeedTestRunnable(SpeedTestActivity speedTestActivity, int i) {
        this.$id = i;
        this.this$0 = speedTestActivity;
    }

    @Override
    public final void run() {
        int i = this.$id;
        SpeedTestActivity activity = this.this$0;
        switch (i) {
            case 0:
                i = SpeedTestActivity.DEFAULT_CODE;
                // Throws if the runnable was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SpeedTestBinding) activity.getBinding()).startButton.setText(activity.getResources().getString(R.string.ping_based));
                return;
            case 1:
                i = SpeedTestActivity.DEFAULT_CODE;
                // Enabling comes before the label change so the restart text never appears on a
                // disabled button.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SpeedTestBinding) activity.getBinding()).startButton.setEnabled(true);
                ((SpeedTestBinding) activity.getBinding()).startButton.setText(activity.getResources().getString(R.string.restart_test));
                return;
            case 2:
                i = SpeedTestActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(activity, "No Connection...", 1).show();
                ((SpeedTestBinding) activity.getBinding()).startButton.setEnabled(true);
                ((SpeedTestBinding) activity.getBinding()).startButton.setText(activity.getResources().getString(R.string.restart_test));
                return;
            default:
                i = SpeedTestActivity.DEFAULT_CODE;
                // Only the label changes here, so the button keeps whatever enabled state it had
                // before.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((SpeedTestBinding) activity.getBinding()).startButton.setText(activity.getResources().getString(R.string.problem_host));
                return;
        }
    }
}
