/*
 * Turns a finished HTTP request into a Cast media item and hands it to the main thread for
 * loading. On success it takes the URL of the response's request, builds a live-stream MediaInfo
 * whose content type follows the saved cast format, attaches the given metadata, and posts a
 * runnable built from the client, the media info and the context. On failure it only prints and
 * logs.
 */
package app.cast2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import app.prefs.AppPreferences;

public final class CastRequestCallback implements Callback {
    public final MediaMetadata mediaMetadata;
    public final Handler mainHandler;
    public final RemoteMediaClient remoteClient;
    public final Context appContext;

    public CastRequestCallback(MediaMetadata mediaMetadata, Handler mainHandler, RemoteMediaClient remoteClient, Context appContext) {
        this.mediaMetadata = mediaMetadata;
        this.mainHandler = mainHandler;
        this.remoteClient = remoteClient;
        this.appContext = appContext;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Nothing reaches the remote client on failure.
        e.printStackTrace();
        Log.e("chrome cast ====>  ", "Unable to cast,please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Uses the request that produced this response, which after redirects carries the final
        // URL rather than the one first asked for.
        String url = response.request().url().toString();

        MediaInfo.Builder builder = new MediaInfo.Builder(com.bumptech.glide.c_2.d0(url));
        builder.setStreamType(2);

        SharedPreferences preferences = AppPreferences.preferences;
        // Falls back to .m3u8 when the preferences are not loaded or hold no value for the key.
        String str = preferences != null ? preferences.getString("cast_live_format", ".m3u8") : null;
        if (str == null) {
            str = ".m3u8";
        }
        // .m3u8 maps to application/x-mpegurl, .ts to video/mp4, and any other saved value to the
        // string videos/mp4.
        builder.setContentType(str.equals(".m3u8") ? "application/x-mpegurl" : str.equals(".ts") ? "video/mp4" : "videos/mp4");
        builder.setMetadata(mediaMetadata);

        MediaInfo info = builder.build();
        androidx.emoji2.text.n_2 runnable = new androidx.emoji2.text.n_2(remoteClient, info, appContext, 15);
        // Posted because OkHttp runs this callback on its own thread, and the remote client is
        // driven from the main thread.
        mainHandler.post(runnable);
    }

}
