/*
 * Passes SurfaceHolder events on to the registered SurfaceHolderCallbacks and sizes the view
 * through a VideoMeasure. The view registers itself as its own SurfaceHolder.Callback, records
 * whether a surface exists and its last size, and forwards each event to every callback with the
 * single inner Holder. The video size, sample aspect and aspect mode setters feed the measure and
 * request a new layout; onMeasure reads the measure's result back. A player is attached by calling
 * bindPlayer on the Holder once onSurfaceCreated arrives.
 */
package render;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The IJK player's render on a SurfaceView: it lays itself out at the video's aspect (see
 * VideoMeasure) and tells its callbacks when its surface is created, changed and destroyed; the
 * player is bound to the surface holder as its display.
 */
public class SurfaceRenderView extends SurfaceView implements RenderView, SurfaceHolder.Callback {
    private final VideoMeasure measure = new VideoMeasure();
    /**
     * Copy-on-write, so a callback may add or remove callbacks during a surface event without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<SurfaceHolderCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * One Holder lasts for the life of the view, so callbacks get the same instance in every
     * event.
     */
    private final Holder holder = new Holder();
    /**
     * True between surfaceCreated and surfaceDestroyed; addRenderCallback checks it to decide
     * whether to replay the creation.
     */
    private boolean created;
    /**
     * The last size from surfaceChanged, replayed to late callbacks; it is 0 before the first
     * change.
     */
    private int surfaceWidth;
    private int surfaceHeight;

    public SurfaceRenderView(Context context) {
        super(context);
        // Registering here makes surfaceCreated, surfaceChanged and surfaceDestroyed below arrive
        // for this view's own surface.
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    /** A SurfaceView is laid out at the video size before it draws, so playback waits. */
    @Override
    public boolean shouldWaitForResize() {
        return true;
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A zero or negative size is skipped, which keeps the last valid size in both the measure
        // and the holder.
        if (videoWidth > 0 && videoHeight > 0) {
            measure.setVideoSize(videoWidth, videoHeight);
            // setFixedSize sets the surface buffer to the video's own pixel size, while onMeasure
            // decides the view size; the buffer is scaled to fit the view.
            getHolder().setFixedSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        // Both parts must be positive; otherwise the previous ratio, or none, stays in use.
        if (videoSarNum > 0 && videoSarDen > 0) {
            measure.setSampleAspectRatio(videoSarNum, videoSarDen);
            requestLayout();
        }
    }

    /** A SurfaceView can't be rotated; the rotation is ignored. */
    @Override
    public void setVideoRotation(int degree) {
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        // Any int is stored: VideoMeasure treats modes outside 1 to 5 like mode 0.
        measure.setAspectRatio(aspectRatio);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // VideoMeasure reads both specs and leaves its result in measuredWidth and measuredHeight,
        // which must reach setMeasuredDimension as View.onMeasure requires.
        measure.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measure.measuredWidth, measure.measuredHeight);
    }

    /** A callback added after the surface was created hears of it at once. */
    @Override
    public void addRenderCallback(SurfaceHolderCallback callback) {
        callbacks.add(callback);
        // Replays created and then changed, with the last stored size, so a late callback sees the
        // same sequence as the early ones.
        if (created) {
            callback.onSurfaceCreated(holder);
            callback.onSurfaceChanged(holder, surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public void removeRenderCallback(SurfaceHolderCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag is set before notifying, so a callback added inside onSurfaceCreated still gets
        // the replay. The loop runs on a snapshot, so that callback is not notified twice.
        created = true;
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceCreated(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The size is stored before notifying, so a callback added during this loop is replayed
        // the new size.
        surfaceWidth = width;
        surfaceHeight = height;
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceChanged(holder, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The flag is cleared before notifying, so a callback added during teardown gets no replay
        // of a surface that is going away.
        created = false;
        for (SurfaceHolderCallback callback : callbacks) {
            callback.onSurfaceDestroyed(holder);
        }
    }

    /** The surface holder of this view, which a player takes as its display. */
    public DisplayHolder getSurfaceHolder() {
        return holder;
    }

    private final class Holder implements DisplayHolder {
        @Override
        public RenderView getRenderView() {
            return SurfaceRenderView.this;
        }

        @Override
        public void bindPlayer(IMediaPlayer mediaPlayer) {
            // A null player is skipped. Otherwise the player is pointed at this view's
            // SurfaceHolder, whose surface is usable only between created and destroyed.
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(getHolder());
            }
        }
    }
}
