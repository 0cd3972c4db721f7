/*
 * Handed to SurfaceHolderCallback methods, it lets a callback reach the render view and attach an
 * IMediaPlayer to the surface behind it.
 */
package render;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The surface of a RenderView, handed to its callbacks: it knows its view and connects a player
 * to itself as the player's display.
 */
public interface DisplayHolder {
    RenderView getRenderView();

    void bindPlayer(IMediaPlayer mediaPlayer);
}
