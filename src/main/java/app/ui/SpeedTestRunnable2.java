/*
 * Shows an UploadTest reading on SpeedTestActivity's upload speed label, in one of two ways set by
 * the constructor that built it. kind 0 shows transferRate rounded to two decimals. kind 1 first
 * swings the speed needle with a short rotation between the activity's start and end degrees, then
 * shows averageRate(). Both paths write to views, so run must execute on the UI thread.
 */
package app.ui;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import app.ui.binding.SpeedTestBinding;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import kotlin.jvm.internal.Intrinsics;
import speedtest.UploadTest;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class SpeedTestRunnable2
        implements Runnable {

    /**
     * Set only by the choice of constructor: the (dec, uploadTest, activity) order gives 0, and
     * the (activity, dec, uploadTest) order gives 1.
     */
    public final int kind;
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final UploadTest uploadResult;

    public SpeedTestRunnable2(DecimalFormat dec, UploadTest uploadTest, SpeedTestActivity activity) {
        kind = 0;
        this.format = dec;
        this.uploadResult = uploadTest;
        this.activity = activity;
    }

    public SpeedTestRunnable2(SpeedTestActivity activity, DecimalFormat decimalFormat, UploadTest uploadTest) {
        kind = 1;
        this.activity = activity;
        this.format = decimalFormat;
        this.uploadResult = uploadTest;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        SpeedTestActivity activity = this.activity;
        UploadTest uploadResult = this.uploadResult;
        NumberFormat format = this.format;
        switch (kind) {

            case 0: {
                int i = SpeedTestActivity.startMode;
                // Each check throws NullPointerException if its captured value is null, before any
                // view is touched.
                Intrinsics.checkNotNullParameter(format, "$dec");
                Intrinsics.checkNotNullParameter(uploadResult, "$uploadTest");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                double positing = uploadResult.transferRate;
                double parseUploadResult = 0.0;
                // Rounds HALF_UP to two places, so 12.3456 becomes 12.35, before the DecimalFormat
                // applies its own pattern.
                try {
                    BigDecimal bd1 = new BigDecimal(positing);
                    parseUploadResult = bd1.setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception ignored) {
                }
                String res1 = format.format(parseUploadResult);
                String text1 = res1 + " Mbps";

                ((SpeedTestBinding) activity.getBinding()).uploadSpeedText.setText(text1);
                break;
            }
            default: {
                int i2 = SpeedTestActivity.startMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(format, "$dec");
                Intrinsics.checkNotNullParameter(uploadResult, "$uploadTest");
                // Pivots at 0.5 of the needle's own width and height, so it turns about its centre
                // from startDegree to endDegree.
                activity.rotateAnimation = new RotateAnimation(activity.startDegree, activity.endDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                Animation rotateAnimation = activity.rotateAnimation;
                if (rotateAnimation != null) {
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                }
                Animation rotateAnimation2 = activity.rotateAnimation;
                if (rotateAnimation2 != null) {
                    // A 100 ms sweep with the linear interpolator moves the needle at constant
                    // speed.
                    rotateAnimation2.setDuration(100L);
                }
                ((SpeedTestBinding) activity.getBinding()).needleImage.startAnimation(activity.rotateAnimation);


                // Shows the average rate instead of transferRate, with no BigDecimal rounding
                // first, so the DecimalFormat pattern alone decides the decimals.
                String res2 = format.format(uploadResult.averageRate());
                String text2 = res2 + " Mbps";
                ((SpeedTestBinding) activity.getBinding()).uploadSpeedText.setText(text2);
                break;
            }
        }
    }
}
