/*
 * Forwards single calls to JobInfo.Builder and ImageDecoder methods from newer Android API levels.
 */
package app.platform;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;

/**
 * Small forwarding helpers for newer platform APIs.
 */
public abstract class PlatformCompat {

    public static void setImportantWhileForegroundCompat(JobInfo.Builder builder) {
        // Marks the job as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Sets the network the job requires before it can run.
     */
    public static void setRequiredNetworkCompat(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    // Only checks that the object is an ImageDecoder.Source.
    public static void asImageSource(Object source) {
        ImageDecoder.Source s = (ImageDecoder.Source) source;
    }
}
