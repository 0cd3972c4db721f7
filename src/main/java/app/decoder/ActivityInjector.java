/*
 * Pairs an AnimatedImageDrawable with an int selector. get starts the animation before handing the
 * drawable out, and recycle stops it and clears its animation callbacks. Callers use get to show
 * it and recycle when done, and the class is usable only from Android API 28, where
 * AnimatedImageDrawable exists.
 */
package app.decoder;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * A decoded image resource that R8 merged under this name; the selector names its kind. Written
 * so far: 2, an animated image (Glide's AnimatedImageDecoder resource), which it starts on get.
 */
public final class ActivityInjector {
    public final int selector;
    public final AnimatedImageDrawable drawable;

    public ActivityInjector(int selector, AnimatedImageDrawable drawable) {
        this.selector = selector;
        this.drawable = drawable;
    }

    public AnimatedImageDrawable get() {
        drawable.start();
        return drawable;
    }

    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
