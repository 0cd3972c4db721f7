package com.google.android.gms.cast.framework;

/**
 * Stand-in: Google Cast's framework is not served by the registry; told each time the cast state
 * (a CastState value) changes.
 */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
