/*
 * Runs the whole speed test on the calling background thread and blocks it until the test ends,
 * changing the screen only through runOnUiThread. It reads the host list from the activity's
 * speedTestThread field and probes each host with a single ping. It then starts the chosen host's
 * ping, download and upload test threads one at a time and polls each until it finishes. The
 * needle angles live in the activity's fromDegrees/toDegrees (download) and startDegree/endDegree
 * (upload) fields; before each update is posted, this thread moves the old target to the start and
 * writes the new one. Each early exit posts a SpeedTestRunnable state and returns without running
 * the later phases.
 */
package speedtest;

import android.view.View;
import android.widget.LinearLayout;

import com.velbevel.devplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.speedtest.DownloadTest;
import app.speedtest.PingTest;
import app.ui.DownloadSpeedUpdater;
import app.ui.HostLabelUpdater;
import app.ui.PingResultUpdater;
import app.ui.SpeedTestChartRunnable;
import app.ui.SpeedTestRunnable;
import app.ui.SpeedTestRunnable2;
import app.ui.binding.SpeedTestBinding;

/**
 * The speed test's measuring, run off the main thread once the start button is tapped (the
 * lambda holder androidx.appcompat.app.r0_2 selector 28 calls {@link #run}). It waits for the
 * screen's SpeedTestThread to list the hosts, takes the one that answers the ping fastest, then
 * runs the ping, download and upload tests one after the other; while each runs it posts its
 * latest figure, the needle's turn and the chart of its samples to the screen, and at the end the
 * final figures and the re-enabled start button.
 */
public final class SpeedTestJob {
    /** How long the screen waits for the host list (in steps of 100 ms). */
    static final int HOST_WAIT_STEPS = 600;
    /**
     * The measured ping test sends five pings, while each host probe sends one; each new answer
     * adds one chart point.
     */
    static final int PING_COUNT = 5;
    /**
     * The download and upload phases each run for three seconds and are polled every 250 ms, which
     * gives about twelve samples each.
     */
    static final long DOWNLOAD_MS = 3000;
    static final long UPLOAD_MS = 3000;

    private SpeedTestJob() {
    }

    /**
     * Blocks the calling thread for the whole test, so it must not run on the main thread; dec
     * formats every figure shown.
     */
    public static void run(SpeedTestActivity activity, DecimalFormat dec) {
        // State 0 is posted before the wait, so the screen changes while the host list is still
        // loading.
        activity.runOnUiThread(new SpeedTestRunnable(activity, 0));
        SpeedTestThread hostsThread = activity.speedTestThread;
        int steps = HOST_WAIT_STEPS;
        while (hostsThread == null || !hostsThread.isFinished()) {
            // Gives up after about a minute (600 steps of 100 ms), or at once when the thread is
            // interrupted; the field is read again each step because the screen may create the
            // host thread only after this starts.
            if (--steps <= 0 || !sleep(100)) {
                break;
            }
            hostsThread = activity.speedTestThread;
        }
        // A thread still unfinished after the wait counts as no hosts, so a partly filled list is
        // never used.
        List<List<String>> hosts = hostsThread != null && hostsThread.isFinished() ? hostsThread.getHosts() : new ArrayList<>();
        if (hosts.isEmpty()) {
            // No server answered: the toast and the restart text; a new tap asks for the hosts again.
            activity.speedTestThread = null;
            activity.runOnUiThread(new SpeedTestRunnable(activity, 2));
            return;
        }

        // The host with the fastest answer to a short ping is the one measured.
        List<String> host = null;
        double bestPing = Double.MAX_VALUE;
        for (List<String> candidate : hosts) {
            PingTest probe = new PingTest(candidate.get(SpeedTestThread.PING_URL), 1);
            // run() is called directly, so each probe blocks this thread in turn; when two pings
            // are equal the earlier host is kept.
            probe.run();
            if (probe.answered > 0 && probe.finalPing < bestPing) {
                bestPing = probe.finalPing;
                host = candidate;
            }
        }
        // No host answered the probe: state 3 is posted, and the start button is turned back on so
        // another try is possible.
        if (host == null) {
            activity.runOnUiThread(new SpeedTestRunnable(activity, 3));
            activity.runOnUiThread(() -> ((SpeedTestBinding) activity.getBinding()).btnStart.setEnabled(true));
            return;
        }
        // The panel reports no coordinates, so no distance is known.
        activity.runOnUiThread(new HostLabelUpdater(activity, host, 0.0d));

        SpeedTestBinding binding = (SpeedTestBinding) activity.getBinding();
        LinearLayout chart = binding.graphChart;
        activity.runOnUiThread(() -> {
            binding.pingText.setText(dec.format(0) + " ms");
            binding.downText.setText(dec.format(0) + " Mbps");
            binding.uploadSpeedText.setText(dec.format(0) + " Mbps");
            chart.removeAllViews();
        });
        // The needle fields start at 0, so the first download and upload moves begin at the
        // gauge's zero.
        activity.fromDegrees = 0;
        activity.toDegrees = 0;
        activity.startDegree = 0;
        activity.endDegree = 0;

        // Ping
        ArrayList<Double> pingRateList = new ArrayList<>();
        PingTest pingTest = new PingTest(host.get(SpeedTestThread.PING_URL), PING_COUNT);
        pingTest.start();
        int seen = 0;
        // A sample is taken only when the answered count has grown; two answers within one 100 ms
        // poll add just one point.
        while (!pingTest.isFinished()) {
            sleep(100);
            int answered = pingTest.answered;
            if (answered > seen) {
                seen = answered;
                pingRateList.add(pingTest.latestPing);
                activity.runOnUiThread(new PingResultUpdater(dec, pingTest, activity, 0));
                postChart(activity, chart, pingRateList, 2);
            }
        }
        // Posted once, after the loop, when the test has finished.
        activity.runOnUiThread(new PingResultUpdater(dec, pingTest, activity, 1));

        // Download
        ArrayList<Double> downloadRateList = new ArrayList<>();
        DownloadTest downloadTest = new DownloadTest(host.get(SpeedTestThread.DOWNLOAD_URL), DOWNLOAD_MS);
        downloadTest.start();
        while (!downloadTest.isFinished()) {
            sleep(250);
            double rate = downloadTest.instantSpeed;
            downloadRateList.add(rate);
            // The needle moves from where the last move ended to the angle of the newest rate,
            // e.g. from 90 (10 Mbps) to 120 (20 Mbps).
            activity.fromDegrees = activity.toDegrees;
            activity.toDegrees = degreesFor(rate);
            activity.runOnUiThread(new DownloadSpeedUpdater(activity, dec, downloadTest));
            postChart(activity, chart, downloadRateList, 0);
        }
        activity.runOnUiThread(new DownloadSpeedUpdater(dec, downloadTest, activity));

        // Upload
        ArrayList<Double> uploadRateList = new ArrayList<>();
        UploadTest uploadTest = new UploadTest(host.get(SpeedTestThread.UPLOAD_URL), UPLOAD_MS);
        uploadTest.start();
        while (!uploadTest.isFinished()) {
            sleep(250);
            // Uses the rate since the upload began, not the last block's rate, so the needle does
            // not jump with each block.
            double rate = uploadTest.averageRate();
            uploadRateList.add(rate);
            activity.startDegree = activity.endDegree;
            activity.endDegree = degreesFor(rate);
            activity.runOnUiThread(new SpeedTestRunnable2(activity, dec, uploadTest));
            postChart(activity, chart, uploadRateList, 1);
        }
        activity.runOnUiThread(new SpeedTestRunnable2(dec, uploadTest, activity));

        activity.runOnUiThread(new SpeedTestRunnable(activity, 1));
    }

    /**
     * The needle's angle for a rate in Mbps: the gauge's scale opens at the low end (1 Mbps at
     * 30 degrees, 10 at 90, 30 at 150, 50 at 180, 100 at 240) and stops at 270.
     */
    public static float degreesFor(double mbps) {
        // Negative rates are clamped to 0 degrees.
        double rate = Math.max(0, mbps);
        double degrees;
        if (rate <= 1) {
            degrees = rate * 30;
        } else if (rate <= 10) {
            // Between 1 and 10 Mbps each Mbps adds 60/9 degrees; 5 Mbps gives 30 + 4 * 60 / 9,
            // about 56.7.
            degrees = 30 + (rate - 1) * 60 / 9;
        } else if (rate <= 30) {
            degrees = 90 + (rate - 10) * 3;
        } else if (rate <= 50) {
            degrees = 150 + (rate - 30) * 1.5;
        } else if (rate <= 100) {
            degrees = 180 + (rate - 50) * 1.2;
        } else {
            // Above 100 Mbps the needle creeps 0.03 degrees per Mbps and reaches the 270 stop at
            // 1100 Mbps.
            degrees = Math.min(270, 240 + (rate - 100) * 0.03);
        }
        return (float) degrees;
    }

    /** Replaces the chart with one of the samples so far; id 0 download, 1 upload, 2 ping. */
    private static void postChart(SpeedTestActivity activity, LinearLayout chart, ArrayList<Double> rates, int id) {
        // The chart draws this copy, because this thread keeps adding to rates while the posted
        // work waits on the main thread.
        ArrayList<Double> snapshot = new ArrayList<>(rates);
        activity.runOnUiThread(() -> {
            chart.removeAllViews();
            chart.setVisibility(View.VISIBLE);
        });
        // Both posts run on the main thread in the order given, so the old chart is removed before
        // the new one is added; each chart gets a fresh renderer.
        activity.runOnUiThread(new SpeedTestChartRunnable(snapshot, activity, new XYMultipleSeriesRenderer(), chart, id));
    }

    private static boolean sleep(long ms) {
        try {
            Thread.sleep(ms);
            return true;
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so the caller can still see it; returning false tells
            // the host wait loop to stop waiting.
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
