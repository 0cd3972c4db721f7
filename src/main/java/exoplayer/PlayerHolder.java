/*
 * One public, mutable field, null until a caller assigns a player.
 */
package exoplayer;

import playback.Player;

/** Holds a player. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class PlayerHolder {
    public Player player;
}
