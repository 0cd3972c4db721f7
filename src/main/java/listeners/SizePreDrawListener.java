/*
 * Runs on each pre-draw of the resolver's view until the sizes are known, then hands them to
 * Glide's waiting requests and detaches itself. It shares the callbacks list and the
 * preDrawListener field with ViewSizeResolver.
 */
package listeners;

import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ui.target.ViewSizeResolver;

/**
 * Waits for the first pre-draw at which the view has a usable size (positive, or
 * Integer.MIN_VALUE for "original size"); then every waiting request is told the size, the list
 * is cleared and this listener removes itself. The resolver is held weakly so a view that never
 * draws does not keep it alive.
 */
public final class SizePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final WeakReference<ViewSizeResolver> resolverRef;

    public SizePreDrawListener(ViewSizeResolver resolver) {
        this.resolverRef = new WeakReference<>(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver resolver = resolverRef.get();
        if (resolver == null || resolver.callbacks.isEmpty()) {
            // Returning true always lets the frame draw; this listener only watches.
            return true;
        }
        int width = resolver.getWidth();
        int height = resolver.getHeight();
        // For example, a width of 0 while layout is pending is not ready, but width 300 with
        // height Integer.MIN_VALUE is ready.
        boolean ready = (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
        if (!ready) {
            return true;
        }
        // Iterating over a copy keeps the loop unaffected if a request changes the list while it
        // is being told its size.
        ArrayList waiting = new ArrayList(resolver.callbacks);
        for (Object callback : waiting) {
            ((SingleRequest) callback).onSizeReady(width, height);
        }
        resolver.callbacks.clear();
        ViewTreeObserver observer = resolver.view.getViewTreeObserver();
        if (observer.isAlive()) {
            // A dead observer cannot be used, so removal is attempted only while it is alive.
            observer.removeOnPreDrawListener(this);
        }
        // Clearing the field records that no listener is attached any more.
        resolver.preDrawListener = null;
        return true;
    }
}
