/*
 * A Player subclass with one public settings slot, null until applySettings stores a value.
 */
package exoplayer;

import playback.Player;
import playback.PlayerSettings;

/** A player that keeps the settings last applied. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class ExoPlayerImpl extends Player {
    public PlayerSettings settings;

    /**
     * Only stores the reference; the last call wins.
     */
    public void applySettings(PlayerSettings settings) {
        this.settings = settings;
    }
}
