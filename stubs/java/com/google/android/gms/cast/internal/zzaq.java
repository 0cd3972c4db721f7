package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Stand-in: Google Cast is not served by the registry; the media control channel (R8 names) as
 * the app's merged listeners read it: a its log, g the request in flight (cleared when answered),
 * h the client that asks the receiver for its status again, i the local queue sequence number.
 */
public class zzaq {
    public final Logger a = new Logger("MediaControlChannel");
    public Object g;
    public final RemoteMediaClient h;
    public int i;

    public zzaq(RemoteMediaClient client) {
        this.h = client;
    }
}
