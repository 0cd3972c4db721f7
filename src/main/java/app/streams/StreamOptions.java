package app.streams;

/**
 * The screen that opened a playlist dialog for a stream (its options); the detail screens open
 * the dialog without one.
 */
public interface StreamOptions extends app.callbacks.DialogCallback {
}
