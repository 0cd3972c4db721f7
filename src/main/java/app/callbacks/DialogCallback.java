package app.callbacks;

/**
 * Told after a stream was added to a playlist from the playlist dialog; the dialog code casts it
 * to the action callback that refreshes the screen behind the dialog.
 */
public interface DialogCallback {
}
