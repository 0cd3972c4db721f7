package com.google.android.gms.cast;

/**
 * Stand-in: Google Cast (play-services-cast) is not served by the registry; the old remote
 * player of the Cast API. The app only reads its static field b, which R8 kept so the class is
 * loaded; it holds the success status code, 0.
 */
public class RemoteMediaPlayer {
    public static final int b = 0;
}
