/*
 * Receives a URL string through onResult, wraps it with the stored metadata in a Cast MediaInfo,
 * and leaves the loading to a CastLoadTask posted on the stored Handler, so the cast session is
 * used when that handler runs the task.
 */
package app.epg;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import app.cast.CastLoadTask;
import app.media.Logger;
import l6.ListFilter;

public final class CastUrlCallback implements ListFilter {
    public final String defaultUrl;
    public final MediaMetadata metadata;
    public final Handler handler;
    public final CastSession castSession;
    public final Context context;

    public CastUrlCallback(String defaultUrl, MediaMetadata metadata, Handler handler, CastSession castSession, Context context) {
        this.defaultUrl = defaultUrl;
        this.metadata = metadata;
        this.handler = handler;
        this.castSession = castSession;
        this.context = context;
    }

    @Override
    public final void onResult(String type) {
        Logger.hide();

        // An empty result falls back to the original URL.
        boolean isEmpty = type.length() == 0;
        // A non-empty result replaces defaultUrl exactly as given. onResult needs a non-null
        // argument, because a null would throw at length().
        String finalUrl = isEmpty ? defaultUrl : type;

        MediaInfo.Builder builder = new MediaInfo.Builder(finalUrl);
        // 1 is MediaInfo.STREAM_TYPE_BUFFERED.
        builder.setStreamType(1);
        builder.setContentType("videos/mp4");
        builder.setMetadata(metadata);
        MediaInfo mediaInfo = builder.build();

        CastLoadTask castLoadTask = new CastLoadTask(mediaInfo, castSession, context, 1);
        // The load runs later, when the handler runs the task, not inside this call.
        handler.post(castLoadTask);
    }

}
