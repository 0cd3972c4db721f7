/*
 * Updates the speed-test screen from a download test, as a Runnable whose behaviour is fixed by
 * which constructor built it. The constructor taking the activity first sets mode 1, which
 * restarts the needle rotation and shows the instantaneous speed; the one taking the format first
 * sets mode 0, which shows the final speed rounded to two decimals. Both write into downText
 * through the activity's binding, so run belongs on the UI thread, where Android allows view
 * changes.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import app.speedtest.DownloadTest;
import toast.ToastHelper;
import app.ui.binding.SpeedTestBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadSpeedUpdater implements Runnable {
    /**
     * 0 selects the final-speed display; any other value selects the animated live display.
     */
    public final int mode;
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final DownloadTest downloadTest;

    public DownloadSpeedUpdater(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, DownloadTest downloadTest) {
        this.mode = 1;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
    }

    /**
     * Only the parameter order tells this constructor from the one above, so swapping arguments at
     * a call site silently picks the other mode.
     */
    public DownloadSpeedUpdater(DecimalFormat decimalFormat, DownloadTest downloadTest, SpeedTestActivity speedTestActivity) {
        this.mode = 0;
        this.format = decimalFormat;
        this.downloadTest = downloadTest;
        this.activity = speedTestActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        SpeedTestActivity this$0 = this.activity;
        DownloadTest downloadTest = this.downloadTest;
        NumberFormat decimalFormat = this.format;
        switch (i) {
            case 0:
                int requestId = SpeedTestActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(decimalFormat, "$dec");
                Intrinsics.checkNotNullParameter(downloadTest, "$downloadTest");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                double finalSpeed = downloadTest.finalSpeed;
                double rounded = 0.0d;
                BigDecimal bigDecimal;
                try {
                    // new BigDecimal(double) throws NumberFormatException for NaN or infinity;
                    // then the label shows the formatted zero followed by " Mbps" and the method
                    // returns.
                    bigDecimal = new BigDecimal(finalSpeed);
                } catch (Exception unused) {
                    String zeroText = ToastHelper.concat(decimalFormat.format(rounded), " Mbps");
                    ((SpeedTestBinding) this$0.getBinding()).downText.setText(zeroText);
                    return;
                }
                // HALF_UP at scale 2 rounds the exact binary value, so 7.125 becomes 7.13; the
                // DecimalFormat may still drop or pad digits according to its own pattern.
                rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                String speedText = ToastHelper.concat(decimalFormat.format(rounded), " Mbps");
                ((SpeedTestBinding) this$0.getBinding()).downText.setText(speedText);
                return;
            default:
                int liveRequestId = SpeedTestActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(decimalFormat, "$dec");
                Intrinsics.checkNotNullParameter(downloadTest, "$downloadTest");
                // Rotates the bar from the activity's fromDegrees to toDegrees about its own
                // centre: type 1 is Animation.RELATIVE_TO_SELF, with both pivots at half the
                // view's size.
                RotateAnimation rotateAnimation = new RotateAnimation(this$0.fromDegrees, this$0.toDegrees, 1, 0.5f, 1, 0.5f);
                this$0.rotateAnimation = rotateAnimation;
                rotateAnimation.setInterpolator(new LinearInterpolator());
                Animation animation = this$0.rotateAnimation;
                if (animation != null) {
                    // Each rotation lasts 100 ms, and the activity's fromDegrees and toDegrees
                    // decide where the bar moves.
                    animation.setDuration(100L);
                }
                SpeedTestBinding speedTestBinding = (SpeedTestBinding) this$0.getBinding();
                RotateAnimation currentAnimation = this$0.rotateAnimation;
                speedTestBinding.barSpeed.startAnimation(currentAnimation);
                // The live value is formatted as is, without the two-place rounding used for the
                // final result.
                String liveSpeedText = ToastHelper.concat(decimalFormat.format(downloadTest.instantSpeed), " Mbps");
                ((SpeedTestBinding) this$0.getBinding()).downText.setText(liveSpeedText);
                return;
        }
    }
}
