package com.google.android.gms.cast.framework.media;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Google Cast's framework is not served by the registry. The client of a session's
 * media channel: with no receiver here, it keeps what is loaded on it (the queue that the last
 * load request makes), the play state and a clock that runs while playing, and tells
 * the registered callbacks, in the order registered, of each status change. A test reads the
 * loaded item back through getMediaInfo().
 */
public class RemoteMediaClient {
    private static final int STATUS_FAILED = 2100;

    private final CastSession session;
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<MediaInfo> queue = new ArrayList<>();
    private int queueIndex = -1;
    private boolean playing;
    private long positionMs;
    private long startedAt;

    public RemoteMediaClient(CastSession session) {
        this.session = session;
    }

    public void registerCallback(Callback callback) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (callback != null) {
            callbacks.remove(callback);
        }
    }

    /** Loads the request's item as the whole queue, at its start time, playing if autoplay is set. */
    public void load(MediaLoadRequestData request) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        queue.clear();
        queue.add(request.getMediaInfo());
        queueIndex = 0;
        positionMs = request.getCurrentTime();
        startedAt = SystemClock.elapsedRealtime();
        playing = !Boolean.FALSE.equals(request.getAutoplay());
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onMetadataUpdated();
        }
        notifyStatus();
    }

    public MediaInfo getMediaInfo() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return queueIndex >= 0 ? queue.get(queueIndex) : null;
    }

    public boolean hasMediaSession() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return session.isConnected() && queueIndex >= 0;
    }

    public boolean isPlaying() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return hasMediaSession() && playing;
    }

    public boolean isLiveStream() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaInfo info = getMediaInfo();
        return info != null && info.getStreamType() == 2;
    }

    public long getApproximateStreamPosition() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!playing) {
            return positionMs;
        }
        return positionMs + (SystemClock.elapsedRealtime() - startedAt);
    }

    public void seek(long position) {
        seek(new MediaSeekOptions.Builder().setPosition(position).build());
    }

    /** Seeks to the position, or to the live edge (the current position of a live stream). */
    public void seek(MediaSeekOptions options) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasMediaSession()) {
            return;
        }
        long target = options.isSeekToInfinite() ? getApproximateStreamPosition() : options.getPosition();
        positionMs = Math.max(0L, target);
        startedAt = SystemClock.elapsedRealtime();
        notifyStatus();
    }

    public void togglePlayback() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasMediaSession()) {
            return;
        }
        positionMs = getApproximateStreamPosition();
        startedAt = SystemClock.elapsedRealtime();
        playing = !playing;
        notifyStatus();
    }

    /** Moves to the next item of the queue, from its start; at the last item nothing changes. */
    public void queueNext(JSONObject customData) {
        moveInQueue(1);
    }

    /** Moves to the previous item of the queue, from its start; at the first nothing changes. */
    public void queuePrev(JSONObject customData) {
        moveInQueue(-1);
    }

    private void moveInQueue(int step) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        int target = queueIndex + step;
        if (!hasMediaSession() || target < 0 || target >= queue.size()) {
            return;
        }
        queueIndex = target;
        positionMs = 0L;
        startedAt = SystemClock.elapsedRealtime();
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onMetadataUpdated();
        }
        notifyStatus();
    }

    /** Asks the receiver for its status; the answer comes to the callbacks. */
    public void requestStatus() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        notifyStatus();
    }

    private void notifyStatus() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    /** Whether the media channel can take a request: the session is connected. */
    public boolean G() {
        return session.isConnected();
    }

    /** A request that failed at once because no session can take it. */
    public static BasePendingResult y() {
        ChannelRequest request = new ChannelRequest(new int[0]);
        request.forceFailureUnlessReady(new Status(STATUS_FAILED));
        return request;
    }

    /** Sends a request; with no receiver here it is answered at once, with success. */
    public static void H(BasePendingResult request) {
        request.forceFailureUnlessReady(Status.RESULT_SUCCESS);
    }

    /** The result of a request on the media channel. */
    public interface MediaChannelResult extends Result {
    }

    /** A request on the media channel, answered with its status. */
    public static class ChannelRequest extends BasePendingResult<MediaChannelResult> {
        /** The queue item ids that a queue-items request asks for; none for other requests. */
        public final int[] itemIds;

        public ChannelRequest(int[] itemIds) {
            super(Looper.getMainLooper());
            this.itemIds = itemIds;
        }

        @Override
        protected MediaChannelResult createFailedResult(Status status) {
            return () -> status;
        }
    }

    /** Told of the remote player's changes; override the ones wanted. */
    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }
    }
}
