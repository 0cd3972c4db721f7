package playback;

/** A player state update. Shape that app.ime.MultiCallback (a merged copy of several library callbacks) reads; nothing in the app constructs the MultiCallback kind that uses it. */
public class StateUpdate {
}
