package com.google.android.gms.cast.internal;

/**
 * Stand-in: Google Cast is not served by the registry; the extra data of a media channel answer
 * (R8 name), which the app's merged listeners only pass along.
 */
public final class zzap {
}
