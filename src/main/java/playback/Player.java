/*
 * Holds the player's current MediaInfo, which is null until assigned.
 */
package playback;

/** A player with its current media information. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class Player {
    public MediaInfo mediaInfo;
}
