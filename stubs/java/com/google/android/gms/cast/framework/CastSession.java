package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;

/**
 * Stand-in: Google Cast's framework is not served by the registry; a session with a cast
 * receiver. There is no device here: a test makes one and hands it to
 * SessionManager.startSession. While connected it offers a RemoteMediaClient that keeps what is
 * loaded on it, and a mute state.
 */
public class CastSession extends Session {
    private final Context context;
    private final RemoteMediaClient remoteMediaClient;
    private boolean mute;

    public CastSession(Context context, String sessionId) {
        super(sessionId);
        this.context = context;
        this.remoteMediaClient = new RemoteMediaClient(this);
    }

    /** The client of the receiver's media channel, or null when the session is not connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return isConnected() ? remoteMediaClient : null;
    }

    public boolean isMute() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return isConnected() && mute;
    }

    public void setMute(boolean mute) throws IOException {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!isConnected()) {
            throw new IOException("The session is not connected");
        }
        // The flag stays in this object, whereas the library sends the mute to the receiver
        // device.
        this.mute = mute;
    }
}
