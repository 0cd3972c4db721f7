/*
 * A single-method hook that the dialog code calls through execute.
 */
package app.callbacks;

/**
 * Runs after the playlist dialog has closed.
 */
public interface DismissCallback {
    void execute();
}
