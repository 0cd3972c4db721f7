/*
 * Wraps a platform GestureDetector. A subclass either builds one from a context and a listener or,
 * through the protected constructor, carries none. Touch events are then forwarded to the detector
 * or dropped.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The players' gesture detector: taps, double taps and scrolls of the player view go to the
 * listener (seek, volume and brightness swipes).
 */
public class GestureDetectorWrapper {
    public final GestureDetector detector;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }

    protected GestureDetectorWrapper() {
        this.detector = null;
    }

    /** Feeds one touch event to the detector; true when the listener consumed it. */
    public final boolean onTouchEvent(MotionEvent event) {
        // With no detector, every event returns false, so the caller treats it as unhandled.
        return this.detector != null && this.detector.onTouchEvent(event);
    }
}
