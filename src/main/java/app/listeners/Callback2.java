/*
 * Two void calls with no arguments, so any result must travel through the implementer's own state.
 */
package app.listeners;

/**
 * A deferred action run after the user confirms a dialog (password, import, playlist removal);
 * execute does the work and openCastOrPlay starts playback where the action has one.
 */
public interface Callback2 {
    void execute();

    void openCastOrPlay();
}
