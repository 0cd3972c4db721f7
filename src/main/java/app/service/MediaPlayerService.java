/*
 * An Android service with no binding interface, whose only state is one static IMediaPlayer field
 * shared across the process.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {

    public static IMediaPlayer mediaPlayer;

    /** Started only, never bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
