/*
 * Gives code outside media3's dash package a way to call DashMediaSource's package-private loader
 * callbacks, by making the calls from inside that package. Each static method takes the source
 * first, passes every other argument on unchanged and returns whatever the source returns. The
 * class has no state and cannot be instantiated.
 */
package androidx.media3.exoplayer.dash;

import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * The app's way into DashMediaSource's loader callbacks. R8 merged media3's manifest and UTC
 * timing Loader.Callbacks into app.listeners.ActionCallback (kinds 0 and 1) and inlined the
 * source's handlers there, reading its private fields. Those handlers are package-private in
 * media3, so this class, in the source's own package, hands each callback on to the one that
 * does the same work.
 */
public final class DashLoaderBridge {
    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private DashLoaderBridge() {
    }

    /** A manifest or timing load was canceled: reported as canceled to the source's listeners. */
    public static void onLoadCanceled(DashMediaSource source, ParsingLoadable<?> loadable, long elapsedMs,
            long durationMs) {
        // The same source method reports a cancel for manifest loads and for timing loads alike.
        source.onLoadCanceled(loadable, elapsedMs, durationMs);
    }

    /**
     * A manifest finished loading: stale or out of sync manifests are reloaded or fail with
     * DashManifestStaleException, a new one is adopted and, on the first load, its UTC timing
     * element is resolved.
     */
    public static void onManifestLoadCompleted(DashMediaSource source, ParsingLoadable<DashManifest> loadable,
            long elapsedMs, long durationMs) {
        // The loadable must be the one whose manifest load completed, since the source reads the
        // parsed manifest from it.
        source.onManifestLoadCompleted(loadable, elapsedMs, durationMs);
    }

    /** A manifest load failed: the retry action of the source's load error policy. */
    public static Loader.LoadErrorAction onManifestLoadError(DashMediaSource source,
            ParsingLoadable<DashManifest> loadable, long elapsedMs, long durationMs, IOException error,
            int errorCount) {
        // errorCount is the number of failures of this load so far, which the policy uses to
        // choose between retrying and giving up.
        return source.onManifestLoadError(loadable, elapsedMs, durationMs, error, errorCount);
    }

    /** The UTC timing load finished: the source takes the clock offset and processes its manifest. */
    public static void onUtcTimestampLoadCompleted(DashMediaSource source, ParsingLoadable<Long> loadable,
            long elapsedMs, long durationMs) {
        source.onUtcTimestampLoadCompleted(loadable, elapsedMs, durationMs);
    }

    /** The UTC timing load failed: never retried, the source goes on without the offset. */
    public static Loader.LoadErrorAction onUtcTimestampLoadError(DashMediaSource source,
            ParsingLoadable<Long> loadable, long elapsedMs, long durationMs, IOException error) {
        // Unlike the manifest case, no error count is passed, matching the source's own method.
        return source.onUtcTimestampLoadError(loadable, elapsedMs, durationMs, error);
    }
}
