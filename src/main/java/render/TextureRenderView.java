/*
 * Drives a TextureView for the player. The view listens to its own SurfaceTexture, keeps the
 * current texture and its size, and forwards each texture event to the registered
 * SurfaceHolderCallbacks through one inner Holder. The geometry setters feed a VideoMeasure and
 * ask for a new layout, and rotation also turns the view itself. bindPlayer hands the player
 * whatever texture is kept at that moment, so it gets a real texture only between onSurfaceCreated
 * and onSurfaceDestroyed.
 */
package render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.ISurfaceTextureHolder;

/**
 * The IJK player's render on a TextureView: it lays itself out at the video's aspect (see
 * VideoMeasure), can be rotated, and tells its callbacks when its surface texture is created,
 * resized and destroyed; a player that holds surface textures is bound to it.
 */
public class TextureRenderView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {
    private final VideoMeasure measure = new VideoMeasure();
    /**
     * Copy-on-write, so callbacks may register or unregister during a notification; each loop sees
     * the list as it was when the loop started.
     */
    private final CopyOnWriteArrayList<SurfaceHolderCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Holder holder = new Holder();
    /**
     * Non-null exactly between onSurfaceTextureAvailable and onSurfaceTextureDestroyed. It serves
     * both as the created flag for late callbacks and as what bindPlayer hands over.
     */
    private SurfaceTexture surfaceTexture;
    /**
     * The last size reported for the texture; 0 until the texture first becomes available.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    public TextureRenderView(Context context) {
        super(context);
        // The view listens to its own texture, so the texture callbacks below are the source of
        // every render event.
        setSurfaceTextureListener(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /** A TextureView scales what it draws, so playback need not wait for the layout. */
    @Override
    public boolean shouldWaitForResize() {
        return false;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // No buffer size is fixed here: only the layout changes, and the view scales the frames to
        // its bounds.
        if (videoWidth > 0 && videoHeight > 0) {
            measure.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // Ignored unless both parts are positive, which keeps the last valid ratio.
        if (videoSarNum > 0 && videoSarDen > 0) {
            measure.setSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        // The measure needs the angle to swap width and height at 90 and 270 degrees, and
        // setRotation turns the drawn view. An angle such as 180 turns the view without swapping.
        measure.setRotation(degree);
        setRotation(degree);
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Any int is accepted: VideoMeasure handles values outside 1 to 5 like mode 0.
        measure.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure's result must reach setMeasuredDimension, as View.onMeasure requires.
        measure.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measure.measuredWidth, measure.measuredHeight);
    }

    /** A callback added after the texture was created hears of it at once. */
    @Override
    public void addRenderCallback(SurfaceHolderCallback callback) {
        callbacks.add(callback);
        // Replays created and then changed, with the size stored when the texture became available
        // or at the last resize.
        if (surfaceTexture != null) {
            callback.onSurfaceCreated(holder);
            callback.onSurfaceChanged(holder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(SurfaceHolderCallback callback) {
        callbacks.remove(callback);
    }

    /** The holder of this view's surface texture, which a player binds to. */
    public DisplayHolder getSurfaceHolder() {
        return holder;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The texture and size are stored before the loop, so a callback that binds a player
        // inside onSurfaceCreated gets this texture. Only created is sent here: callbacks
        // registered early hear a size from onSurfaceChanged only on a later resize.
        surfaceTexture = texture;
        surfaceWidth = width;
        surfaceHeight = height;
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceChanged(holder, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Callbacks are told before the texture is cleared, so they can still reach it while
        // detaching a player.
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceDestroyed(holder);
        }
        surfaceTexture = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    private final class Holder implements DisplayHolder {
        @Override
        public RenderView getRenderView() {
            return TextureRenderView.this;
        }

        /** A player that holds surface textures draws into this view's texture. */
        @Override
        public void bindPlayer(IMediaPlayer mediaPlayer) {
            // A player that does not implement ISurfaceTextureHolder stays unbound. The texture
            // passed is null before it becomes available or after it is destroyed.
            if (mediaPlayer instanceof ISurfaceTextureHolder) {
                ((ISurfaceTextureHolder) mediaPlayer).setSurfaceTexture(surfaceTexture);
            }
        }
    }
}
