package com.google.android.gms.cast;

/**
 * Stand-in: Google Cast (play-services-cast) is not served by the registry; one item of the
 * receiver's queue (the app only receives arrays of them in its queue callbacks).
 */
public class MediaQueueItem {
}
