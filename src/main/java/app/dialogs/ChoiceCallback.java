/*
 * Declares a single-method callback that reports a dialog choice as an int state.
 */
package app.dialogs;

/**
 * Told which option of a player choice dialog was picked, as a playback state: 3 leaves the
 * player, 2 resumes where the user stopped, 1 starts from the beginning.
 */
public interface ChoiceCallback {
    void onStateChanged(int state);
}
