/*
 * Sends a stream to a connected cast receiver. castStream first builds cast metadata from the
 * model's name and icon, then takes one of two paths. A live stream becomes a single HTTP request,
 * made through OkHttp with one-minute connect and read timeouts, whose CastRequestCallback also
 * gets the session's remote media client. Every other type goes to UrlResolver with a
 * CastUrlCallback that holds the url and the session. Both callbacks get the same main-looper
 * Handler and the caller's context.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.velbevel.devplayer.models.StreamDataModel;

import java.util.concurrent.TimeUnit;

import app.cast2.CastRequestCallback;
import app.epg.CastUrlCallback;
import app.stream.UrlResolver;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Casting an item of the player's menu ("play_with_cast"): a live channel is requested once and
 * goes, from the url its redirects end at, as a live stream in the cast format of the settings
 * (CastRequestCallback); a movie or episode goes as a buffered video with its title and image,
 * through UrlResolver and CastUrlCallback. Nothing happens without a connected session.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void castStream(Context context, CastSession session, StreamDataModel model) {
        if (session == null || model == null) {
            return;
        }
        // Type 1 is the movie metadata type, as in the menu's other cast paths.
        MediaMetadata metadata = new MediaMetadata(1);
        String title = model.getName();
        // A missing name is stored as an empty title, not as null.
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", title != null ? title : "");
        String image = model.getStreamIcon();
        // Only a non-empty icon string becomes an image; it is added with no width or height
        // given.
        if (image != null && image.length() > 0) {
            metadata.addImage(new WebImage(Uri.parse(image), 0, 0));
        }
        String url = com.bumptech.glide.c_2.r0(model);
        // One Handler on the main looper is shared by both paths; OkHttp's enqueue runs its
        // callback on a background thread.
        Handler handler = new Handler(Looper.getMainLooper());
        // Calling equals on the literal means a null stream type takes the non-live branch instead
        // of throwing.
        if ("live".equals(model.getStreamType())) {
            // A new client is built on every live cast.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1L, TimeUnit.MINUTES)
                    .readTimeout(1L, TimeUnit.MINUTES)
                    .build();
            client.newCall(new Request.Builder().url(url).build())
                    .enqueue(new CastRequestCallback(metadata, handler, session.getRemoteMediaClient(), context));
        } else {
            UrlResolver.resolve(url, new CastUrlCallback(url, metadata, handler, session, context));
        }
    }
}
