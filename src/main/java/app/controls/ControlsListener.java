package app.controls;

/**
 * The player that the jump-to-time dialog moves (a ForwardingListener names the player and its
 * kind); SwitchClickListener's jump-to-minute case reads it as a JumpCallback.
 */
public interface ControlsListener extends callbacks.JumpCallback {
}
