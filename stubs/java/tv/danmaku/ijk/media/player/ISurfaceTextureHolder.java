package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

/**
 * Stand-in: the IJK player is not served by the registry; a player that can draw into a
 * SurfaceTexture it is handed (null detaches it).
 */
public interface ISurfaceTextureHolder {
    void setSurfaceTexture(SurfaceTexture surfaceTexture);
}
