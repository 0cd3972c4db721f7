package com.google.android.gms.cast.internal;

/**
 * Stand-in: Google Cast is not served by the registry; the listener of a media channel request
 * (R8 names): m(requestId) when it is sent, o(status, requestId, extra) when it is answered.
 */
public interface zzat {
    void m(long requestId);

    void o(int status, long requestId, zzap extra);
}
