package com.google.android.gms.cast.framework.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.internal.zza;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the service that shows the
 * media notification of a cast session. l is the holder of the current item's image (R8's name,
 * set by the app's merged image callback); b() rebuilds the notification, and with no connected
 * session (always the case here unless a test starts one) there is none, so it leaves the
 * foreground and stops.
 */
public class MediaNotificationService extends Service {
    public zza l;

    public void b() {
        CastContext context = CastContext.getSharedInstance();
        CastSession session = context != null ? context.getSessionManager().getCurrentCastSession() : null;
        if (session == null || !session.isConnected()) {
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
