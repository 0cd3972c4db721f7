/*
 * Delayed task that hides the message text of the player binding it was given, whatever its index.
 * The target must be an ExoPlayerBinding, or run throws ClassCastException.
 */
package androidx.activity;

import app.ui.binding.ExoPlayerBinding;

/**
 * A delayed UI task chosen by index: 24 hides the player's message text (aspect-ratio and volume
 * notices) once its display time is over.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            // Every index takes this branch, so the index only tells instances apart.
            default:
                ((ExoPlayerBinding) this.target).messageText.setVisibility(android.view.View.GONE);
                return;
        }
    }
}
