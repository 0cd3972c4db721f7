/*
 * Two callbacks: one for a boolean change and a separate reset that carries no value.
 */
package listeners;

/**
 * Follows an on/off state: onStateChanged with the new state, onReset when it is cleared.
 */
public interface StateListener {
    void onStateChanged(boolean state);

    void onReset();
}
