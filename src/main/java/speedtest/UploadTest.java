/*
 * Runs one upload measurement on its own daemon thread: the same random block is posted again and
 * again until the deadline, and each answer adds to the confirmed byte count. The running thread
 * writes the volatile fields and other threads poll them. finished is written last, after the
 * final rate, so a reader that sees it true also sees the final figures. A failed or refused block
 * ends the test early, and the rate is still taken over the bytes confirmed until then.
 */
package speedtest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import app.speedtest.DownloadTest;

/**
 * Measures the upload rate to the test host: posts blocks of random bytes for {@code durationMs}
 * and counts only the bytes that the host confirms (its answer is the length it received).
 * {@link #transferRate} is the rate of the last block while it runs and the rate over the whole
 * test once it is finished; {@link #averageRate()} is the rate so far. Rates are in Mbps.
 */
public final class UploadTest extends Thread {
    /**
     * Each post sends 262,144 bytes.
     */
    private static final int BLOCK = 256 * 1024;

    public final String url;
    public final long durationMs;

    public volatile double transferRate;
    /** Bytes the host confirmed so far. */
    public volatile long uploadedBytes;
    private volatile long startNs;
    private volatile long endNs;
    private volatile boolean finished;

    public UploadTest(String url, long durationMs) {
        super("speed-test-upload");
        this.url = url;
        this.durationMs = durationMs;
        setDaemon(true);
    }

    @Override
    public void run() {
        byte[] block = new byte[BLOCK];
        // The block is filled once and reused for every post, so no random data is made inside the
        // timed loop.
        new Random().nextBytes(block);
        startNs = System.nanoTime();
        long end = startNs + durationMs * 1_000_000L;
        long confirmed = 0;
        try {
            // The deadline is checked only between blocks, so a block started just before it can
            // make the test run longer than durationMs.
            while (System.nanoTime() < end) {
                long blockStart = System.nanoTime();
                long received = post(block);
                // A failed block (-1), or a host that confirms nothing, ends the loop.
                if (received <= 0) {
                    break;
                }
                confirmed += received;
                uploadedBytes = confirmed;
                transferRate = DownloadTest.mbps(received, System.nanoTime() - blockStart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endNs = System.nanoTime();
            // Replaces the last block's rate with the rate over the whole test, also when the loop
            // ended with an exception.
            transferRate = DownloadTest.mbps(confirmed, endNs - startNs);
            finished = true;
        }
    }

    /** The rate from the start of the test to now (to its end once finished), in Mbps. */
    public double averageRate() {
        long start = startNs;
        // A start of 0 means run() has not begun timing yet, so no rate is known.
        if (start == 0) {
            return 0;
        }
        long now = finished ? endNs : System.nanoTime();
        return DownloadTest.mbps(uploadedBytes, now - start);
    }

    public boolean isFinished() {
        return finished;
    }

    /** Posts one block; the length the host says it received, or -1 on failure. */
    private long post(byte[] block) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            // A fixed length lets the body stream without being buffered and sets its length in
            // the request.
            connection.setFixedLengthStreamingMode(block.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(block);
            }
            // An error status counts as a failed block, and no answer is read.
            if (connection.getResponseCode() >= 400) {
                return -1;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[256];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
            }
            // Example: an answer of "262144\n" gives 262144; text that is not a number gives -1,
            // while network failures throw to run().
            return Long.parseLong(answer.toString(StandardCharsets.UTF_8.name()).trim());
        } catch (NumberFormatException e) {
            return -1;
        } finally {
            connection.disconnect();
        }
    }
}
