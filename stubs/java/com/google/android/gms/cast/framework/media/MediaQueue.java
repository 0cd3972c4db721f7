package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the local copy of the
 * receiver's queue. Its R8-named fields are the ones the app's merged timer task reads: b the
 * queue's session id (0 when none), c its client, h the item ids waiting to be fetched, k the
 * fetch in flight (null when none).
 */
public class MediaQueue {
    public long b;
    public final RemoteMediaClient c;
    public final ArrayDeque<Integer> h = new ArrayDeque<>();
    public BasePendingResult k;

    public MediaQueue(RemoteMediaClient client) {
        this.c = client;
    }
}
