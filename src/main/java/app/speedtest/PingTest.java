/*
 * Runs as a daemon thread that sends count requests to url one after another, timing each from
 * before the connection opens until its body has been read. A failed request, either a thrown
 * exception or a status of 400 or above, counts toward neither answered nor the mean. Other
 * threads poll latestPing and answered while it runs and read finalPing once isFinished is true.
 */
package app.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the round trip to the test host: {@code count} small HTTP requests one after the
 * other, each timed from sending to the last byte of the answer. {@link #latestPing} is the last
 * request's time while the test runs, {@link #finalPing} the mean of the answered requests once
 * it is finished (0 when none was answered), both in milliseconds.
 */
public final class PingTest extends Thread {
    public final String url;
    public final int count;

    public volatile double latestPing;
    public volatile double finalPing;
    /** How many requests were answered. */
    public volatile int answered;
    private volatile boolean finished;

    public PingTest(String url, int count) {
        super("speed-test-ping");
        this.url = url;
        this.count = count;
        setDaemon(true);
    }

    @Override
    public void run() {
        double total = 0;
        int ok = 0;
        try {
            for (int i = 0; i < count; i++) {
                long start = System.nanoTime();
                // A failed request still uses up one of the count attempts, and its time is
                // discarded.
                if (!request()) {
                    continue;
                }
                double ms = (System.nanoTime() - start) / 1_000_000d;
                latestPing = ms;
                total += ms;
                ok++;
                answered = ok;
            }
        } finally {
            // Mean of the answered requests only; e.g. 20 ms, 30 ms and one failure give 25 ms.
            // finished is written after it, so a reader that sees true also sees the mean.
            finalPing = ok == 0 ? 0 : total / ok;
            finished = true;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    private boolean request() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            // getResponseCode sends the request and waits for the status line, so the timed span
            // covers connecting and waiting as well as reading.
            if (connection.getResponseCode() >= 400) {
                return false;
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // the answer is read to its end so the whole round trip is timed
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
