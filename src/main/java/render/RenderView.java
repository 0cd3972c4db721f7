/*
 * The contract both render views fulfil so a player can draw into either. Callers feed in the
 * video geometry and the aspect mode, which drive measuring, and they register
 * SurfaceHolderCallbacks to learn when a DisplayHolder is ready to bind.
 */
package render;

import android.view.View;

/**
 * The view that the IJK player draws into (a SurfaceView or a TextureView): it is told the video
 * size, sample aspect ratio, rotation and the aspect mode to lay out with, and reports its
 * surface's life to the callbacks added to it.
 */
public interface RenderView {
    View getView();

    /** Whether playback has to wait until the surface is laid out at the video size. */
    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(SurfaceHolderCallback callback);

    void removeRenderCallback(SurfaceHolderCallback callback);
}
