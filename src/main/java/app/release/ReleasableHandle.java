package app.release;

public final class ReleasableHandle {
    /**
     * Volatile, so a release flagged on one thread is seen by checkNotReleased on another.
     */
    public volatile boolean released = false;

    /**
     * Throws IllegalStateException once released is true; otherwise returns with no effect.
     */
    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
