package app.controls;

/**
 * The player that the speed and IJK option dialogs act on (a ForwardingListener names the player
 * and its kind).
 */
public interface ControlsCallback {
}
