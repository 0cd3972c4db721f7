package com.google.android.gms.cast.framework;

/**
 * Stand-in: Google Cast's framework is not served by the registry; a session with a receiver,
 * connected from the time the SessionManager starts it until it ends.
 */
public abstract class Session {
    private final String sessionId;
    boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public boolean isConnected() {
        return connected;
    }
}
