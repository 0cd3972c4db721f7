/*
 * Holds the speed test screen's views, passed in already inflated, and exposes four of them a
 * second time under other names, so code written against either name reaches the same view. Only
 * the host location line is looked up rather than passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the speed test screen (activity_speed_test).
 */
public final class SpeedTestBinding implements ViewBinding {
    public final View rootView;

    public final ImageView needleImage;

    public final TextView downloadSpeedText;

    public final LinearLayout graphChart;

    public final AppBarBinding appBar;

    public final TextView pingText;

    public final RelativeLayout rlAds;

    public final Button startButton;

    public final TextView uploadSpeedText;

    /** Same view as needleImage. */
    public final ImageView barSpeed;

    /** Same view as downloadSpeedText. */
    public final TextView downText;

    /** Same view as startButton. */
    public final Button btnStart;

    /** Same view as graphChart, the gauge shown while a test runs. */
    public final LinearLayout progressView;

    /** The line naming the test server and its distance. */
    public final TextView hostLocation;

    /**
     * Assigns the nine given views first, then points the aliases at those same objects, so
     * setting text or visibility through barSpeed has the same effect as through needleImage.
     */
    public SpeedTestBinding(View rootView, ImageView needleImage, TextView downloadSpeedText, LinearLayout graphChart, AppBarBinding appBar, TextView pingText, RelativeLayout rlAds, Button startButton, TextView uploadSpeedText) {
        this.rootView = rootView;
        this.needleImage = needleImage;
        this.downloadSpeedText = downloadSpeedText;
        this.graphChart = graphChart;
        this.appBar = appBar;
        this.pingText = pingText;
        this.rlAds = rlAds;
        this.startButton = startButton;
        this.uploadSpeedText = uploadSpeedText;
        this.barSpeed = needleImage;
        this.downText = downloadSpeedText;
        this.btnStart = startButton;
        this.progressView = graphChart;
        // Looked up under rootView by id, so it is null when the inflated layout has no view with
        // that id; callers must check before using it.
        this.hostLocation = rootView.findViewById(R.id.tvHostLocation);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
