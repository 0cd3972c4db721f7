package app.cast2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity;

/**
 * Watches one load on a remote media client: once the receiver reports the loaded item, the
 * expanded controls open and the watch ends.
 */
public final class ExternalPlayerViewHolder extends RemoteMediaClient.Callback {
    public final Context context;
    public final RemoteMediaClient client;

    public ExternalPlayerViewHolder(Context context, RemoteMediaClient client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public void onStatusUpdated() {
        if (client.getMediaInfo() == null) {
            return;
        }
        Intent intent = new Intent(context, ExpandedControlsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        client.unregisterCallback(this);
    }
}
