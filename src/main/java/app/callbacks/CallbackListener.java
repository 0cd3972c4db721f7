package app.callbacks;

/**
 * Marks the screen behind a list of deletable profile entries (the clear-data screen); the rows
 * cast it back to that screen.
 */
public interface CallbackListener {
}
