/*
 * Shows loaded images in an ImageView for a Glide request. getSize gives the request the view's
 * size at once when it is known. Otherwise it queues the callback on a ViewSizeResolver and
 * attaches one pre-draw listener. The request is stored as a view tag, each load stage shows its
 * drawable, and setResource shows either a Bitmap or a Drawable. Any Animatable resource is kept
 * running in step with onStart and onStop.
 */
package app.ui.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.velbevel.cineplay.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import listeners.SizePreDrawListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.SingleRequest;

public abstract class ImageViewTarget extends BaseTarget {
    /**
     * setResource sets this only when the shown resource is Animatable, and null otherwise.
     * onStart, onStop and onLoadCleared act on it.
     */
    public Animatable animatable;
    public final View view;
    public final ViewSizeResolver sizeResolver;

    public ImageViewTarget(ImageView imageView) {
        k_2.r(imageView);
        this.view = imageView;
        // The resolver measures this same view, so sizes reflect its padding and layout params.
        this.sizeResolver = new ViewSizeResolver(imageView);
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        // Callbacks answered at once must be SingleRequest instances, because the ready branch
        // casts to that class.
        ViewSizeResolver sizeResolver = this.sizeResolver;
        int width = sizeResolver.getWidth();
        // A view that resolves to 400 by 300 passes both checks and gets onSizeReady(400, 300).
        // Before layout, a 0 sends the callback to the queue instead.
        int height = sizeResolver.getHeight();
        // positive sizes and Integer.MIN_VALUE count as ready
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            ((SingleRequest) sizeCallback).onSizeReady(width, height);
        } else {
            // A callback that is already queued is not added a second time.
            ArrayList callbacks = sizeResolver.callbacks;
            if (!callbacks.contains(sizeCallback)) {
                callbacks.add(sizeCallback);
            }
            // A non-null preDrawListener marks the listener as attached, so at most one is added
            // per resolver however many callbacks wait.
            if (sizeResolver.preDrawListener == null) {
                sizeResolver.view.getViewTreeObserver().addOnPreDrawListener(
                        sizeResolver.preDrawListener = new SizePreDrawListener(sizeResolver));
            }
        }
    }

    @Override
    public final Request getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        // A null tag means no request is attached to this view.
        if (tag == null) {
            return null;
        }
        if (tag instanceof Request) {
            return (Request) tag;
        }
        // Any other object under that tag id is rejected rather than treated as a request.
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ViewSizeResolver sizeResolver = this.sizeResolver;
        ViewTreeObserver viewTreeObserver = sizeResolver.view.getViewTreeObserver();
        // Removing from a ViewTreeObserver that is no longer alive throws, so the listener is
        // removed only from a live one. The field is cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeResolver.preDrawListener);
        }
        sizeResolver.preDrawListener = null;
        // Pending size callbacks are discarded so a cleared load is never told its size later.
        sizeResolver.callbacks.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        // setResource(null) runs first and resets animatable, and only then is the drawable set
        // directly. This means the drawable is never started as an animation.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Same order as in onLoadCleared: drop the old resource, then show the given drawable.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Clears any previous resource before showing the loading drawable.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        // Resumes an animated resource when the owning lifecycle starts, and does nothing for
        // static images.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
        // Removing a callback that was never queued changes nothing.
        this.sizeResolver.callbacks.remove(sizeCallback);
    }

    @Override
    public final void setRequest(Request request) {
        // Pairs with getRequest, which reads the same tag id back.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    public final void setResource(Object resource) {
        // Every subclass must be an ImageResourceTarget, otherwise this cast throws a
        // ClassCastException.
        ImageResourceTarget imageTarget = (ImageResourceTarget) this;
        int resourceType = imageTarget.resourceType;
        View view = imageTarget.view;
        // type 0 shows a Bitmap, any other type a Drawable
        switch (resourceType) {
            case 0: {
                // A resource of the wrong class for the type fails with a ClassCastException here
                // or in the default branch.
                Bitmap bitmap = (Bitmap) resource;
                ((ImageView) view).setImageBitmap(bitmap);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                ((ImageView) view).setImageDrawable(drawable);
                break;
            }
        }
        // Animatable resources start as soon as they are shown. A null or static resource clears
        // the field, so a later onStop has nothing to stop.
        if (resource instanceof Animatable) {
            (animatable = (Animatable) resource).start();
        } else {
            animatable = null;
        }
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final void onResourceReady(Object obj) {
        // Shows the finished resource through setResource, which also starts any animation.
        setResource(obj);
    }

    @Override
    public final String toString() {
        return describe();
    }
}
