package app.render;

import render.RenderView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A render view's surface under the names CompositeListener uses: getHolder is its view and
 * attachPlayer connects a player to it (render.DisplayHolder's getRenderView and bindPlayer).
 */
public interface DisplayHolder extends render.DisplayHolder {
    RenderView getHolder();

    void attachPlayer(IMediaPlayer player);

    @Override
    default RenderView getRenderView() {
        return getHolder();
    }

    @Override
    default void bindPlayer(IMediaPlayer mediaPlayer) {
        attachPlayer(mediaPlayer);
    }
}
