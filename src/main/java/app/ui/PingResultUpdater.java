/*
 * Writes a ping result from a PingTest into the speed-test screen's pingText label, as a Runnable
 * whose mode is chosen at construction: mode 0 shows latestPing, any other mode finalPing. Both
 * are formatted with the given DecimalFormat and followed by " ms".
 */
package app.ui;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.speedtest.PingTest;
import toast.ToastHelper;
import app.ui.binding.SpeedTestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PingResultUpdater implements Runnable {
    public final int mode;
    public final DecimalFormat format;
    public final PingTest pingTest;
    public final SpeedTestActivity activity;

    /**
     * Unlike DownloadSpeedUpdater, the mode is an explicit last argument rather than implied by
     * parameter order.
     */
    public PingResultUpdater(DecimalFormat decimalFormat, PingTest pingTest, SpeedTestActivity speedTestActivity, int i) {
        this.mode = i;
        this.format = decimalFormat;
        this.pingTest = pingTest;
        this.activity = speedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SpeedTestActivity this$0 = this.activity;
        PingTest pingTest = this.pingTest;
        NumberFormat decimalFormat = this.format;
        switch (i) {
            case 0:
                int requestId = SpeedTestActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(decimalFormat, "$dec");
                Intrinsics.checkNotNullParameter(pingTest, "$pingTest");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // latestPing is read when run executes, not when the runnable was built, so a
                // posted runnable shows whatever value the test holds by then.
                String pingText = ToastHelper.concat(decimalFormat.format(pingTest.latestPing), " ms");
                ((SpeedTestBinding) this$0.getBinding()).pingText.setText(pingText);
                break;
            default:
                int finalRequestId = SpeedTestActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(decimalFormat, "$dec");
                Intrinsics.checkNotNullParameter(pingTest, "$pingTest");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Writes the same label as mode 0, so whichever runnable runs last decides the
                // text shown.
                String finalPingText = ToastHelper.concat(decimalFormat.format(pingTest.finalPing), " ms");
                ((SpeedTestBinding) this$0.getBinding()).pingText.setText(finalPingText);
                break;
        }
    }
}
