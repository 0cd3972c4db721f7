package app.service;

import android.app.Service;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class MediaPlayerService extends Service {

    /**
     * Shared by every instance and subclass; the field holds no player until some code assigns
     * one, so readers must handle null.
     */
    public static IMediaPlayer mediaPlayer;

}
