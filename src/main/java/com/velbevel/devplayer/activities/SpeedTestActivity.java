/*
 * Holds the state that the measurement runnables read and write between updates: the last needle
 * animation and the start and end angles of each phase. The screen itself only sets the title and
 * the back and start buttons. All measuring begins in the start button's listener, which receives
 * both the binding and this activity.
 */
package com.velbevel.devplayer.activities;

import android.view.animation.RotateAnimation;

import com.velbevel.cineplay.R;

import app.click.TaggedClickListener;
import app.ui.BaseBindingActivity;
import app.ui.SpeedTestInflater;
import app.ui.ViewClickListener;
import app.ui.binding.SpeedTestBinding;
import speedtest.SpeedTestThread;

/**
 * Speed test screen: the start button (ViewClickListener case 0) runs the ping, download and
 * upload measurements off the main thread; their runnables (PingResultUpdater,
 * DownloadSpeedUpdater, SpeedTestRunnable2, SpeedTestChartRunnable, HostLabelUpdater,
 * SpeedTestRunnable) write the figures, the charts and the needle's turn back into this screen.
 */
public final class SpeedTestActivity extends BaseBindingActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_ID = 0;
    public static final int REQUEST_ID = 0;
    public static final int startMode = 0;

    /** The needle's last turn; each new figure turns it on from where the last one left it. */
    public RotateAnimation rotateAnimation;

    /** Needle angles of the upload phase: from the last figure's angle to the new one's. */
    public float startDegree;
    public float endDegree;

    /** Needle angles of the download phase, kept the same way. */
    public float fromDegrees;
    public float toDegrees;

    /** The one thread that fetches the test hosts; a second tap on start reuses it. */
    public SpeedTestThread speedTestThread;

    public SpeedTestActivity() {
        super(SpeedTestInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        SpeedTestBinding binding = (SpeedTestBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.speed_test));
        binding.appBar.backButton.setOnClickListener(new TaggedClickListener(10, this));
        binding.startButton.setText(getString(R.string.start));
        binding.startButton.setOnClickListener(new ViewClickListener(binding, this, 0));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This screen has only one ad container, so null is passed for the second.
        hideLayouts(((SpeedTestBinding) getBinding()).rlAds, null);
    }
}
