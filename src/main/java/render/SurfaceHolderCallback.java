/*
 * Both render views call these in the order created, changed, destroyed. A callback added late
 * gets created and changed at once, with the last known size.
 */
package render;

/**
 * Told when the surface of a RenderView is created, resized (the new width and height) and
 * destroyed.
 */
public interface SurfaceHolderCallback {
    void onSurfaceCreated(DisplayHolder holder);

    void onSurfaceChanged(DisplayHolder holder, int width, int height);

    void onSurfaceDestroyed(DisplayHolder holder);
}
