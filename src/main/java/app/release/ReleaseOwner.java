package app.release;

/**
 * Hands out a ReleasableHandle through acquire, letting callers check it with checkNotReleased.
 */
public interface ReleaseOwner {
    ReleasableHandle acquire();
}
