/*
 * Inflates the speed-test layout and builds the SpeedTestBinding that DownloadSpeedUpdater and
 * PingResultUpdater write into, as a Kotlin function object with a shared INSTANCE. Eleven child
 * lookups run in a fixed order; each must succeed, and the first failure ends in a
 * NullPointerException naming that view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.SpeedTestBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final SpeedTestInflater INSTANCE = new SpeedTestInflater();

    public SpeedTestInflater() {
        super(1, SpeedTestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySpeedTestBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_speed_test, null, false);
        // i starts at the first required ID and is advanced before each lookup, so the exception
        // at the end always names the view that failed.
        int i = R.id.barSpeed;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.barSpeed);
        if (imageView != null) {
            i = R.id.downText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.downText);
            if (textView != null) {
                i = R.id.download;
                // The download, ping and upload containers are required but not kept in the
                // binding.
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.download) != null) {
                    i = R.id.graphChart;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.graphChart);
                    if (linearLayout != null) {
                        i = R.id.includeAppBar;
                        View appBarView = ViewBindings.findChildViewById(inflate, R.id.includeAppBar);
                        if (appBarView != null) {
                            // The app bar gets its own binding from the included view.
                            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                            i = R.id.ping;
                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ping) != null) {
                                i = R.id.pingText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.pingText);
                                if (textView2 != null) {
                                    i = R.id.rlAds;
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlAds);
                                    if (relativeLayout != null) {
                                        i = R.id.testButton;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.testButton);
                                        if (button != null) {
                                            i = R.id.uplText;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.uplText);
                                            if (textView3 != null) {
                                                i = R.id.upload;
                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.upload) != null) {
                                                    // Argument order must match SpeedTestBinding's
                                                    // constructor; downText, pingText and uplText are
                                                    // all TextViews, so swapping two of them compiles
                                                    // but puts values in the wrong label.
                                                    return new SpeedTestBinding(inflate, imageView, textView, linearLayout, appBarBinding, textView2, relativeLayout, button, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; if barSpeed and downText exist but the download
        // container does not, for example, i is R.id.download here.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
