package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the seekable range of the
 * controller's item (R8 names): e() its origin in ms, d() and c() the lowest and highest
 * progress from that origin, m(position) whether a position is at the live edge. The stand-in
 * receiver knows no durations, so a buffered item's range is empty and a live item's range ends
 * at its current position.
 */
public class zza {
    private final UIMediaController controller;

    zza(UIMediaController controller) {
        this.controller = controller;
    }

    public long e() {
        return 0L;
    }

    public long d() {
        return 0L;
    }

    public long c() {
        RemoteMediaClient client = controller.getRemoteMediaClient();
        if (client == null || !client.hasMediaSession() || !client.isLiveStream()) {
            return 0L;
        }
        return client.getApproximateStreamPosition() - e();
    }

    public boolean m(long position) {
        RemoteMediaClient client = controller.getRemoteMediaClient();
        return client != null && client.isLiveStream() && position >= e() + c();
    }
}
