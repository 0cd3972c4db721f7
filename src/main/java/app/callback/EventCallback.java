/*
 * A one-method listener; its owner calls onReset each time it resets.
 */
package app.callback;

/** Told when its owner is reset; the owner drops what it was tracking. */
public interface EventCallback {
    void onReset();
}
