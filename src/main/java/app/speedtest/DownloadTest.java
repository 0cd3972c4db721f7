/*
 * Runs as a daemon thread that opens an HTTP connection to url again and again, reading through a
 * 16 KB buffer until durationMs has passed and counting every byte. Other threads poll the
 * volatile fields: totalBytes and instantSpeed change while it runs, and finished becomes true
 * only after finalSpeed has been written. Any exception ends the loop early, but finalSpeed is
 * still computed from the bytes received so far.
 */
package app.speedtest;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download rate from the test host: fetches the host's file again and again for
 * {@code durationMs} and counts the bytes received. {@link #instantSpeed} is the rate of the
 * last quarter second while it runs, {@link #finalSpeed} the rate over the whole test once it is
 * finished, both in Mbps (0 when nothing arrived).
 */
public final class DownloadTest extends Thread {
    /**
     * 250 ms in nanoseconds, the length of the window instantSpeed is measured over.
     */
    private static final long WINDOW_NS = 250_000_000L;

    public final String url;
    public final long durationMs;

    public volatile double instantSpeed;
    public volatile double finalSpeed;
    /** Bytes received so far. */
    public volatile long totalBytes;
    private volatile boolean finished;

    public DownloadTest(String url, long durationMs) {
        super("speed-test-download");
        this.url = url;
        this.durationMs = durationMs;
        setDaemon(true);
    }

    @Override
    public void run() {
        long start = System.nanoTime();
        // The deadline is fixed once; time spent reconnecting counts toward it and lowers the
        // measured rate.
        long end = start + durationMs * 1_000_000L;
        long windowStart = start;
        long windowBytes = 0;
        long bytes = 0;
        byte[] buffer = new byte[16384];
        try {
            while (System.nanoTime() < end) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setUseCaches(false);
                try (InputStream in = connection.getInputStream()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes += read;
                        windowBytes += read;
                        totalBytes = bytes;
                        long now = System.nanoTime();
                        // instantSpeed changes only while bytes arrive; if reads stall, the last
                        // value stays until the test ends.
                        if (now - windowStart >= WINDOW_NS) {
                            instantSpeed = mbps(windowBytes, now - windowStart);
                            windowStart = now;
                            windowBytes = 0;
                        }
                        // Checked after each read, so a long response is cut off at the deadline
                        // instead of being read to its end.
                        if (now >= end) {
                            break;
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Divides by the whole elapsed time, including connects and any early failure; e.g.
            // 25,000,000 bytes in 10 s gives 20 Mbps.
            finalSpeed = mbps(bytes, System.nanoTime() - start);
            instantSpeed = finalSpeed;
            // Written last, so a reader that sees finished true also sees the final speed.
            finished = true;
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /** Megabits per second of {@code bytes} moved in {@code nanos}. */
    public static double mbps(long bytes, long nanos) {
        // Decimal megabits: bytes × 8 / 1,000,000 per second; an elapsed time of zero or less
        // gives 0 instead of a division by zero.
        return nanos <= 0 ? 0 : bytes * 8d / 1_000_000d / (nanos / 1_000_000_000d);
    }
}
