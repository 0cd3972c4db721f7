package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.internal.cast.zzcq;

import java.util.HashSet;

/**
 * Stand-in: Google Cast's framework is not served by the registry; drives an activity's cast
 * controls from the current session's RemoteMediaClient. The R8-named fields are the ones the
 * app's merged click and seek-bar listeners read: a the activity, d the seek-bar controls, e the
 * seekable range, h the log.
 */
public class UIMediaController {
    public static final Logger h = new Logger("UIMediaController");

    public final Activity a;
    public final HashSet<zzcq> d = new HashSet<>();
    public final zza e;

    public UIMediaController(Activity activity) {
        // No session listener is registered here, unlike Google Cast's UIMediaController, which
        // subscribes to the session manager; the client is looked up on each call instead.
        this.a = activity;
        this.e = new zza(this);
    }

    /** The client of the current cast session, or null with no connected session. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(a.getApplicationContext()).getSessionManager().getCurrentCastSession();
        return session != null ? session.getRemoteMediaClient() : null;
    }
}
