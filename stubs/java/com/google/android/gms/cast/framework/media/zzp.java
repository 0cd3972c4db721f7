package com.google.android.gms.cast.framework.media;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the callback of a queue item
 * fetch (R8 name): when the fetch ends it is no longer in flight, so the queue may send the next.
 */
public final class zzp implements ResultCallback<Result> {
    private final MediaQueue queue;

    public zzp(MediaQueue queue) {
        this.queue = queue;
    }

    @Override
    public void onResult(Result result) {
        queue.k = null;
    }
}
