/*
 * Pairs an ExtendedPlayerControls delegate with a kind number and declares nothing for
 * ControlsListener or ControlsCallback beyond its constructor.
 */
package app.player;

import app.controls.ControlsCallback;
import app.controls.ControlsListener;
import app.controls.ExtendedPlayerControls;

public final class ForwardingListener implements ControlsListener, ControlsCallback {
    public final int kind;
    public final ExtendedPlayerControls delegate;

    public ForwardingListener(ExtendedPlayerControls extendedPlayerControls, int i) {
        this.kind = i;
        this.delegate = extendedPlayerControls;
    }
}
