/*
 * A single boolean callback; what true and false mean is set by the caller's check.
 */
package listeners;

/**
 * Gets the yes/no result of a check or dialog.
 */
public interface ResultCallback {
    void onResult(boolean result);
}
