package com.google.android.gms.cast.framework;

/**
 * Stand-in: Google Cast's framework (play-services-cast-framework) is not served by the registry;
 * the cast states that CastStateListener.onCastStateChanged is told of.
 */
public final class CastState {
    public static final int NO_DEVICES_AVAILABLE = 1;
    public static final int NOT_CONNECTED = 2;
    public static final int CONNECTING = 3;
    public static final int CONNECTED = 4;

    private CastState() {
    }
}
