package com.google.android.gms.cast.framework;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Google Cast's framework is not served by the registry; holds the current session.
 * With no cast device on this machine there is none (getCurrentCastSession() is null) until a
 * test starts one with startSession; listeners are told as the real framework tells them
 * (starting, started; ending, ended), and the CastContext's state listeners after them.
 */
public class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener> listeners = new ArrayList<>();
    private CastSession currentSession;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return currentSession;
    }

    public void addSessionManagerListener(SessionManagerListener<? extends Session> listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<? extends Session> listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        listeners.remove(listener);
    }

    /**
     * Stand-in's way in for a receiver: ends any current session, then connects this one and makes
     * it current.
     */
    @SuppressWarnings("unchecked")
    public void startSession(CastSession session) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (currentSession != null) {
            endCurrentSession(true);
        }
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        castContext.notifyCastState(CastState.CONNECTING);
        session.connected = true;
        currentSession = session;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.getSessionId());
        }
        castContext.notifyCastState(CastState.CONNECTED);
    }

    /** Ends the current session, if any; the receiver app is stopped or not as asked. */
    @SuppressWarnings("unchecked")
    public void endCurrentSession(boolean stopCasting) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            // The error code is always 0 here, where the library passes the reason the session
            // ended.
            listener.onSessionEnded(session, 0);
        }
        castContext.notifyCastState(CastState.NOT_CONNECTED);
    }
}
