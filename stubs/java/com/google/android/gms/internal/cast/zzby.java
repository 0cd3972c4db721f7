package com.google.android.gms.internal.cast;

/**
 * Stand-in: Google Cast is not served by the registry; told (a()) when an image view of the cast
 * UI got its image (R8 names).
 */
public interface zzby {
    void a();
}
