/*
 * Opens the expanded cast controls screen the first time the remote media client reports a status
 * update, then detaches from that client so later updates do not open it again.
 */
package app.cast2;

import android.content.Context;
import android.content.Intent;

import com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;

public final class CastLaunchCallback extends RemoteMediaClient.Callback {
    public final Context appContext;
    public final RemoteMediaClient remoteClient;

    /**
     * The client passed here must be the one this callback is registered with, because
     * onStatusUpdated unregisters from it.
     */
    public CastLaunchCallback(Context appContext, RemoteMediaClient remoteClient) {
        this.appContext = appContext;
        this.remoteClient = remoteClient;
    }

    @Override
    public final void onStatusUpdated() {
        Intent intent = new Intent(appContext, ExpandedControlsActivity.class);
        appContext.startActivity(intent);
        // Unregisters this callback after the first launch.
        Preconditions.checkMainThread("Must be called from the main thread.");
        // The thread check throws when not on the main thread. The activity has already been
        // started by then, and the callback stays registered.
        this.remoteClient.unregisterCallback(this);
    }
}
