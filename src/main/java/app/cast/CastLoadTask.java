/*
 * Loads one MediaInfo onto a Cast receiver when run. It takes the session's RemoteMediaClient,
 * registers a CastLaunchCallback on it, and sends a load request that autoplays from position
 * zero. The mode given to the constructor selects a switch case, but case 0 and every other value
 * run the same steps. When the session has no RemoteMediaClient, nothing is registered or loaded
 * and the task returns without error.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast2.CastLaunchCallback;

public final class CastLoadTask implements Runnable {
    public final int mode;
    public final MediaInfo mediaInfo;
    public final CastSession session;
    public final Context context;

    public CastLoadTask(MediaInfo mediaInfo, CastSession castSession, Context context, int mode) {
        this.mode = mode;
        this.mediaInfo = mediaInfo;
        this.session = castSession;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        CastSession session = this.session;
        MediaInfo mediaInfo = this.mediaInfo;
        switch (mode) {
            case 0:
                {
                    // getRemoteMediaClient can return null. Both uses below are guarded, so a null
                    // client leaves only the request building, which has no effect.
                    RemoteMediaClient client = session.getRemoteMediaClient();
                    if (client != null) {
                        // Registered before load so the callback is attached before the request is
                        // sent. Each run adds a new callback instance to the client.
                        client.registerCallback(new CastLaunchCallback(context, client));
                    }
                    MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
                    builder.setMediaInfo(mediaInfo);
                    builder.setAutoplay(Boolean.TRUE);
                    // Playback starts at 0 ms, whatever position the media had before.
                    builder.setCurrentTime(0L);
                    MediaLoadRequestData data = builder.build();
                    if (client != null) {
                        client.load(data);
                    }
                    return;
                }
            default:
                {
                    RemoteMediaClient client = session.getRemoteMediaClient();
                    if (client != null) {
                        client.registerCallback(new CastLaunchCallback(context, client));
                    }
                    MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
                    builder.setMediaInfo(mediaInfo);
                    builder.setAutoplay(Boolean.TRUE);
                    builder.setCurrentTime(0L);
                    MediaLoadRequestData data = builder.build();
                    if (client != null) {
                        client.load(data);
                    }
                    return;
                }
        }
    }
}
